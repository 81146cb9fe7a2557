package valraDex;

import dynagent.common.communication.docServer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.net.URL;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Componente grafico de tiempo
 * 
 * <p>
 * Componente que permite mostrar la hora It that allows you to show it; It has three JTextField to show the minutes, seconds and hours.
 * 
 * <p>
 * Mediante un Calendar se tiene la hora. It has a Calendar that holds the hour. 
 */
public class JDateTime extends JPanel implements ActionListener,FocusListener 
{
	
	//Serial generated
	private static final long serialVersionUID = 1L;

	//Variable to show or set the hour
	/**
	 * JTextField que contiene la hora It has the hour
	 */
	private JTextField hour;
	/**
	 * JTextField que contiene los minutos It has the minutes
	 */
	private JTextField minute;
	/**
	 * JTextField que contiene los segundos It has the seconds
	 */
	private JTextField second;
	/**
	 * Separator between hours and minutes.
	 */
	private JLabel point;
	/**
	 * Separator between minutes and seconds.
	 */
	private JLabel point2;

	private JButton up, down;
	
	/**
	 * The Calendar.
	 */
	private Calendar c;
	/**
	 * Text field that the up and down buttons act on.
	 */
	private JTextField used;
	/**
	 * Height of the fields without the border.
	 */
	private int altura_sin_bordes = 18;


	/**
	 * The server.
	 */
	private docServer server;
	/**
	 * Widht.
	 */
	public static final int widht = 92;
	
	/**
	 * Constructor.
	 * Initializate the properties
	 *
	 * @param c the c
	 * @param listener the listener
	 * @param height the total height including borders, or null for the default
	 * @param server the server
	 */
	public JDateTime(Calendar c, FocusListener listener, Integer height, docServer server) 
	{
		setLayout(new FlowLayout(FlowLayout.CENTER,0,0));
		this.c = c;
		this.server = server;

		JPanel p = new JPanel(new FlowLayout(FlowLayout.CENTER,0,0));
		p.setBorder(UIManager.getBorder("TextField.border"));
		
		// For example, height 24 with 2-pixel top and bottom insets gives 20.
		if (height!=null)
			altura_sin_bordes=height-p.getBorder().getBorderInsets(p).bottom-p.getBorder().getBorderInsets(p).top;

		hour = new JTextField();
		minute = new JTextField();
		second = new JTextField();
		// The up and down buttons act on the hour field until a field gains focus.
		used = hour;
		
		// This must come after the three fields exist, because setCalendar reads the hour text.
		this.setCalendar(this.c);
		hour.addFocusListener(this);
		minute.addFocusListener(this);
		second.addFocusListener(this);

		//Separator after hours
		point = new JLabel(":");
		//Separator after minutes
		point2 = new JLabel(":");
		
		// JLabels paint no background unless opaque, so without this the white would not show.
		point.setOpaque(true);
		point2.setOpaque(true);
		point.setBackground(Color.white);
		point2.setBackground(Color.white);

		//Up and down buttons
		JPanel buttons = getButtons();
		
		//Listener focus
		if (listener!=null)
		{
			hour.addFocusListener(listener);
			minute.addFocusListener(listener);
			second.addFocusListener(listener);
			up.addFocusListener(listener);
			down.addFocusListener(listener);
			point.addFocusListener(listener);
			point2.addFocusListener(listener);
		}
		
		//Remove the borders to all
		hour.setBorder(BorderFactory.createEmptyBorder());
		minute.setBorder(BorderFactory.createEmptyBorder());
		point.setBorder(BorderFactory.createEmptyBorder());
		point2.setBorder(BorderFactory.createEmptyBorder());
		second.setBorder(BorderFactory.createEmptyBorder());
		buttons.setBorder(BorderFactory.createEmptyBorder());

		//Change the shape
		hour.setPreferredSize(new Dimension(20, altura_sin_bordes));
		point.setPreferredSize(new Dimension(5, altura_sin_bordes));
		minute.setPreferredSize(new Dimension(20, altura_sin_bordes));
		point2.setPreferredSize(new Dimension(5, altura_sin_bordes));
		second.setPreferredSize(new Dimension(20, altura_sin_bordes));
		buttons.setPreferredSize(new Dimension(16, altura_sin_bordes));
	
		//The height with borders
		int altura_con_bordes = altura_sin_bordes+p.getBorder().getBorderInsets(p).bottom+p.getBorder().getBorderInsets(p).top;
		
		//Add al components
		p.add(hour);
		p.add(point);
		p.add(minute);
		p.add(point2);
		p.add(second);
		p.add(buttons);
		//Detinate the size
		p.setPreferredSize(new Dimension(widht, altura_con_bordes));
		add(p);
		setPreferredSize(new Dimension(widht, altura_con_bordes));
	}
	
	/**
	 * Returns the components buttons. The components are up and dow to increase or decrease JTextField hours, minutes or seconds
	 *
	 * @return the components buttons.
	 */
	public JPanel getButtons()
	{
		//Create the panel to buttons
		JPanel p = new JPanel(new BorderLayout());

		//Up buttons
		up = new JButton();
		up.setActionCommand("up");
		up.addActionListener(this);
		// Each button takes half of the inner height, for example 18/2 = 9.
		up.setPreferredSize(new Dimension(16, altura_sin_bordes/2));
		Insets border = up.getBorder().getBorderInsets(up);
		// The icon is the button size minus up's border insets and 2 more pixels; down reuses this
		// size.
		Dimension dim = new Dimension(16-border.left-border.right, altura_sin_bordes/2-border.bottom-border.top-2);
		// Without a server, both buttons stay without an icon.
		if (server!=null)
			up.setIcon(server.getIcon(null, "up", dim.width, dim.height));
		up.setFocusPainted(false);
		
		//Down buttons
		down = new JButton();
		down.setActionCommand("down");
		down.addActionListener(this);
		down.setPreferredSize(new Dimension(16, altura_sin_bordes/2));
		if (server!=null)
			down.setIcon(server.getIcon(null, "down", dim.width, dim.height));
		down.setFocusPainted(false);
		
		//Add the buttons
		p.add(up, BorderLayout.NORTH);
		p.add(down, BorderLayout.CENTER);
		return p;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent ev) 
	{
		//changed
		boolean alterado = false;
		
		
		if (ev.getActionCommand().equals("up"))
		{
			// A null calendar starts from createZeroCalendar before stepping.
			if (c == null) 
				createZeroCalendar();
			
			if (used==hour)
			{
				// Calendar.add carries into larger fields, so stepping up from 23 gives 0 of the
				// next day, and from minute 59 gives minute 0 of the next hour.
				c.add(Calendar.HOUR_OF_DAY, 1);
				verifyCalendar(Calendar.HOUR_OF_DAY);	
			}
			else if (used==minute)
			{
				c.add(Calendar.MINUTE, 1);
				verifyCalendar(Calendar.MINUTE);
			}
			else if (used==second)
			{
				c.add(Calendar.SECOND, 1);
				verifyCalendar(Calendar.SECOND);
			}
			alterado=true;
		}
		else if (ev.getActionCommand().equals("down"))
		{
			if (c == null) 
				createZeroCalendar();
			
			if (used==hour)
			{
				c.add(Calendar.HOUR_OF_DAY, -1);
				verifyCalendar(Calendar.HOUR_OF_DAY);
			}
			else if (used==minute)
			{
				c.add(Calendar.MINUTE, -1);
				verifyCalendar(Calendar.MINUTE);
			}
			else if (used==second)
			{
				c.add(Calendar.SECOND, -1);
				verifyCalendar(Calendar.SECOND);
			}
			alterado=true;
		}
		if (alterado)
		{
			this.setCalendar(c);
			// Focus goes back to the stepped field, where focusGained selects its text again.
			used.requestFocusInWindow();
		}
	}
	
	/**
	 * Creates the zero calendar.
	 */
	private void createZeroCalendar()
	{
		c = Calendar.getInstance();
		// Clearing every field leaves 01/01/1970 00:00:00 in the default time zone.
		c.clear();
	}

	/**
	 * This method works so that the texts are not chopped.
	 */
	private void format() 
	{
		// Pads single digits, so "7" becomes "07".
		if (hour.getText().length()==1)
		{
			hour.setText("0"+hour.getText());
		}
		if (minute.getText().length()==1)
		{
			minute.setText("0"+minute.getText());
		}
		if (second.getText().length()==1)
		{
			second.setText("0"+second.getText());
		}
	}

	/**
	 * Returns the calendar Calendar.
	 *
	 * @return the calendar Calendar.
	 */
	public Calendar getCalendar() 
	{
		return c;
	}

	/**
	 * Set the Calendar.
	 *
	 * @param value the new calendar Calendar.
	 */
	public void setCalendar(Calendar value) 
	{
		if (value == null) 
		{
			// The field texts are left as they are; clearAll empties them itself.
			c = null;
		} else 
		{
			// The old hour is -1 when the field is empty; non-numeric text is replaced on focus loss.
			int hourOld = (!hour.getText().isEmpty()?Integer.parseInt(hour.getText()): -1);
			c = value;
			hour.setText(String.valueOf(c.get(Calendar.HOUR_OF_DAY)));
			minute.setText(String.valueOf(c.get(Calendar.MINUTE)));
			second.setText(String.valueOf(c.get(Calendar.SECOND)));
			format();
			// Only the hour is reported, and no event fires when old and new hour are equal, so
			// minute or second changes alone notify nobody.
			firePropertyChange("hour", hourOld, c.get(Calendar.HOUR_OF_DAY));
		}
	}

	/**
	 * Obtains an icon of the given path and size.
	 *
	 * @param path the path
	 * @param size  the size
	 * @return the icon
	 */
	private ImageIcon getIcon(String path, Dimension size)
	{
		
		URL imgURL = this.getClass().getResource(path);
		// A missing resource is logged to stderr and yields null.
		if (imgURL==null) {
			System.err.println(this.getClass() +":Imagen no encontrada: "+path);
			return null;
		}else
		{
			Image imagen=Toolkit.getDefaultToolkit().createImage(imgURL);
			if (size!=null)
				imagen= imagen.getScaledInstance(size.width, size.height, Image.SCALE_SMOOTH);
			if (imagen!=null)
				return new ImageIcon(imagen);
			else
				return new ImageIcon();
		}
	}
	
	/**
	 * tells Whether the variable comp belongs to the current panel JDateTime or not.
	 *
	 * @param comp the comp
	 * @return the boolean
	 */
	public boolean isComponent(JComponent comp)
	{
		// A null component counts as belonging to this panel.
		if (comp != null)
		{
			if (comp.equals(hour) || comp.equals(minute) || comp.equals(second) || comp.equals(up) || comp.equals(down) || comp.equals(point) || comp.equals(point2))
				return true;
			else 
				return false;
		}else
			return true;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	@Override
	public void focusGained(FocusEvent ev) 
	{
		// Only the three text fields register this listener, so the cast holds.
		JTextField textField=(JTextField) ev.getComponent();
		textField.selectAll();
		used = textField;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	@Override
	public void focusLost(FocusEvent ev) 
	{
		// Any component other than hour or minute is treated as the seconds field.
		if (ev.getComponent() == hour)
		{
			hour=verifyCalendarTextField(hour, Calendar.HOUR_OF_DAY);
		}else if (ev.getComponent() == minute)
		{
			minute=verifyCalendarTextField(minute, Calendar.MINUTE);
		}else
		{
			second=verifyCalendarTextField(second, Calendar.SECOND);
		}
		
	}

	/**
	 * Verify Calendar text field.
	 *
	 * @param text the text
	 * @param type the type
	 * @return the j text field
	 */
	private JTextField verifyCalendarTextField(JTextField text, int type)
	{
		Integer n = null;
		boolean problem = false;
		try
		{
			// Empty or non-numeric text leaves n null, so the calendar stays unchanged.
			n = Integer.parseInt(text.getText());
		}catch (NumberFormatException ex) 
		{
			problem = true;
		}finally 
		{
			if (n != null)
			{
				if (c == null) 
				{
					// With no calendar yet, start from the zero calendar and show "00" in the
					// other empty fields.
					createZeroCalendar();
					putZeroTextIfEmpty();
				}

				// Hours must be 0..23, and minutes and seconds 0..59. Out-of-range text is
				// replaced by the calendar's current value.
				if (type==Calendar.HOUR_OF_DAY && n > 23) 
				{
					problem = true;
				} else if (n > 59) 
				{
					problem = true;
				} else if (n < 0)
				{
					problem = true;
				}

				if (problem) 
				{
					text.setText(String.valueOf(c.get(type)));
					format();
				} else
				{
					// The text keeps what was typed, so "7" is not padded and no property change
					// fires.
					c.set(type, n);
				}
			}else if (!text.getText().isEmpty())
			{
				// Non-numeric text is replaced by the calendar's value, or emptied when there is none.
				text.setText(c!=null?String.valueOf(c.get(type)):"");
				format();
			}
		}
		return text;
	}

	/**
	 * Put zero if text is empty.
	 */
	private void putZeroTextIfEmpty()
	{
		if (hour.getText().equals(""))
		{
			hour.setText("00");
		}
		if (minute.getText().equals(""))
		{
			minute.setText("00");
		}
		if (second.getText().equals(""))
		{
			second.setText("00");
		}
	}

	/**
	 * Verify Calendar.
	 *
	 * @param type the type
	 */
	private void verifyCalendar(int type) 
	{
		// Clamps the field to its range: hours to 0..23, and minutes and seconds to 0..59.
		int n = c.get(type);
		if (type == Calendar.HOUR_OF_DAY) 
		{
			if (n < 0)
			{
				c.set(type, 0);
			} else if (n > 23)
			{
				c.set(type, 23);
			}
		} else if (type == Calendar.MINUTE) 
		{
			if (n < 0)
			{
				c.set(type, 0);
			} else if (n > 59)
			{
				c.set(type, 59);
			}
		} else if (type == Calendar.SECOND)
		{
			if (n < 0)
			{
				c.set(type, 0);
			} else if (n > 59)
			{
				c.set(type, 59);
			}
		}
	}

	/**
	 * Sets the background of the panel, the text fields and the separators.
	 *
	 * @param c the color
	 */
	public void setBackgroundColor(Color c)
	{
		setBackground(c);
		hour.setBackground(c);
		minute.setBackground(c);
		second.setBackground(c);
		point.setBackground(c);
		point2.setBackground(c);
	}

	/**
	 * Clear all.
	 */
	public void clearAll()
	{
		// setCalendar(null) does not touch the texts, so they are emptied here.
		hour.setText("");
		minute.setText("");
		second.setText("");
		this.setCalendar(null);
	}

	/**
	 * Sets the editable.
	 *
	 * @param value the new editable
	 */
	public void setEditable(boolean value) 
	{
		hour.setEditable(value);
		minute.setEditable(value);
		second.setEditable(value);

		// Only read-only mode takes the buttons' mouse listeners away.
		if (!value)
		{
			convertirModoConsulta(up);
			convertirModoConsulta(down);
		}
	}
	
	/**
	 * Convert query mode.
	 *
	 * @param button the button
	 */
	private void convertirModoConsulta(JButton button)
	{
		// Without focus and mouse listeners, the button can no longer be pressed, so its action
		// listener is never reached.
		button.setFocusable(false);
		MouseListener[] listeners = button.getMouseListeners();
		for (int i=0;i<listeners.length;i++)
		{
			button.removeMouseListener(listeners[i]);
		}
	}

	/**
	 * Main method.
	 *
	 * @param args the arguments
	 */
	public static void main(String[] args) {
			JFrame frame = new JFrame();
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			JPanel p = new JPanel(new BorderLayout());

			p.add(new JDateTime(Calendar.getInstance(), null, null, null),BorderLayout.CENTER);
			p.setPreferredSize(new Dimension(100, 30));
			frame.getContentPane().add(p);
			frame.pack();
			frame.setVisible(true);
	}

}
