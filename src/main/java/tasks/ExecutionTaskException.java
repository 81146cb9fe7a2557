package tasks;

/**
 * Class encharged to manage the exception relate to the tasks.
 */
public class ExecutionTaskException extends Exception
{
	
	/** Serial Version. */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 *
	 * @param message the message
	 * @param e the exception whose stack trace is taken
	 */
	public ExecutionTaskException(String message, Exception e)
	{
		super(message);
		// e is not set as the cause, so getCause() returns null. A null e throws
		// NullPointerException.
		this.setStackTrace(e.getStackTrace());
	}

}
