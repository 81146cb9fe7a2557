/*
 * Shows one task in a modal dialog and lets the user run it. The constructor copies the task's end
 * date, execution date, status, name and id into fields, then initComponents builds labelled text
 * fields at fixed positions, centres the dialog on Constants.frame and shows it. Cancelar only
 * closes the dialog. Ejecutar calls Constants.itaskCenter.exeTask with the copied id, deletes the
 * event from the Eventos held by DatesBigCalendar.pc, refreshes that panel's three views and
 * closes. Constants.frame and DatesBigCalendar.pc must already be set before a dialog is created.
 */
package calendar;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Esta clase contiene una ventana para las tareas con todas las informaciones necesarias y un boton de ejecución.
 *
 */
public class FrameDateEvent extends JDialog implements ActionListener{

	private static final long serialVersionUID = 1L;
	private JButton botonEjecutar;
	private JButton botonCancelar;
	private JLabel ff;
	private JLabel fe;
	private JLabel e;
	private JLabel d;
	private JTextField tff;
	private JTextField tfe;
	private JTextField te;
	private JTextField tname;

	
	/**
	 * These copies are what the buttons act on; anything typed into the text fields is never read
	 * back.
	 */
	private String fechaE;
	private String fechaF;
	private String estado;
	private String name;
	private String diaSinHora;
	/**
	 * Id passed to exeTask; diaSinHora and name are together the key that deleteEvento uses to
	 * remove the entry.
	 */
	private int ido;
	

	/** Este constructor recibe el día especificado por el usuario sin horas 
	 * y una tarea.
	 * 
	 * @param diaSinHora
	 * @param t
	 */
	public FrameDateEvent(String diaSinHora,Task t) {
		// The owner is the hidden Frame from getCurrentWin, not the calendar window.
		super(Constants.getCurrentWin());
		// The values must be copied before initComponents, because it builds the text fields from
		// them and does not return until the dialog closes.
		this.fechaE=t.getExecutionDate();
		this.fechaF=t.getAsignDate();
		this.estado=t.getStatus();
		this.name=t.getName();
		this.diaSinHora=diaSinHora;
		this.ido=t.getIdoUserTask();
		initComponents();
	}
	
	/**
	 * Inicializando los componentes de la ventana.
	 * 
	 * 
	 */
	private void initComponents() {
		setTitle("Datos Tarea");
		setResizable(false);
		// Being modal, the setVisible(true) call at the end blocks the constructor's caller until
		// dispose runs.
		setModal(true);
		botonCancelar = new JButton();
		botonEjecutar = new JButton();
		tff=new JTextField(fechaF);
		tfe=new JTextField(fechaE);
		te=new JTextField(estado);
		tname=new JTextField(name);
		ff=new JLabel();
		fe=new JLabel();
		e=new JLabel();
		d=new JLabel();
		// With a null layout, every component is placed by its own setBounds call inside the fixed
		// 400x300 size.
		getContentPane().setLayout(null);

		// ---- botonCancelar ----
		botonCancelar.setText("Cancelar");
		botonCancelar.addActionListener(this);
		botonCancelar.setActionCommand("Cancelar");
		getContentPane().add(botonCancelar);
		botonCancelar.setBounds(220, 230, 100, 26);

		// ---- botonEjecutar ----
		botonEjecutar.setText("Ejecutar");
		botonEjecutar.addActionListener(this);
		botonEjecutar.setActionCommand("Ejecutar");
		getContentPane().add(botonEjecutar);
		botonEjecutar.setBounds(80, 230, 100, 26);
		botonEjecutar.setEnabled(true);
		
		tff.setHorizontalAlignment(SwingConstants.LEFT);
		getContentPane().add(tff);
		tff.setBounds(180, 25, 150, 25);

		// ---- ff ----
		ff.setHorizontalAlignment(SwingConstants.LEFT);
		ff.setText("Fecha Fin");
		getContentPane().add(ff);
		ff.setBounds(40, 25, 140, 25);
		
		tfe.setHorizontalAlignment(SwingConstants.LEFT);
		getContentPane().add(tfe);
		tfe.setBounds(180, 65, 150, 25);

		// ---- fe ----
		fe.setHorizontalAlignment(SwingConstants.LEFT);
		fe.setText("Fecha Ejecucion:");
		getContentPane().add(fe);
		fe.setBounds(40, 65, 140, 25);
		
		
		te.setHorizontalAlignment(SwingConstants.LEFT);
		getContentPane().add(te);
		te.setBounds(180, 100, 150, 25);

		// ---- e ----
		e.setHorizontalAlignment(SwingConstants.LEFT);
		e.setText("Estado:");
		getContentPane().add(e);
		e.setBounds(40, 100, 140, 25);
		
		
		tname.setHorizontalAlignment(SwingConstants.LEFT);
		getContentPane().add(tname);
		tname.setBounds(40, 165, 290, 45);

		// ---- d ----
		d.setHorizontalAlignment(SwingConstants.LEFT);
		d.setText("Descripcion:");
		getContentPane().add(d);
		d.setBounds(40, 135, 140, 25);

		pack();
		// This fixed size replaces whatever pack computed, and the centring offsets below depend
		// on it.
		this.setSize(new Dimension(400, 300));
		Component c=Constants.frame;
		// Subtracting half of 400 and half of 300 centres the dialog over Constants.frame. For
		// example, with a frame at x=100 and width 800, x = 100 + 400 - 200 = 300.
		setLocation(c.getLocationOnScreen().x + c.getSize().width/2 - 200,
				c.getLocationOnScreen().y + c.getSize().height/2 - 150);
		setVisible(true);
	}

	@Override
	/**
	 * Recibe los eventos del usuario
	 * y cerrar la ventana.
	 * 
	 */
	public void actionPerformed(ActionEvent e) {
		// If exeTask or any later step throws, the trace is printed and the rest of the branch is
		// skipped, so the dialog stays open.
		try {
			//Cerrar Ventana
			if(e.getActionCommand().equals("Cancelar")){
				setVisible(false);
				dispose();
			}
			else if(e.getActionCommand().equals("Ejecutar")){
				// The task is run first and its event deleted, then all three views are refreshed
				// so that none still shows it.
				Constants.itaskCenter.exeTask(this.ido);
				DatesBigCalendar.getEventos().deleteEvento(diaSinHora, name);
				DatesBigCalendar.pc.actualizaMP();
				DatesBigCalendar.pc.actualizaWP();
				DatesBigCalendar.pc.actualizaDP();
				setVisible(false);
				dispose();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}


}
