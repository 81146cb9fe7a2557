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
	 * @param e the exception kept as the cause, whose stack trace is taken
	 */
	public ExecutionTaskException(String message, Exception e)
	{
		super(message, e);
		// e is kept as the cause and its stack trace is taken. A null e throws
		// NullPointerException.
		this.setStackTrace(e.getStackTrace());
	}

}
