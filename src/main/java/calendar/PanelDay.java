/*
 * Shows one day as a 24-row, single-column table filled by TableModel in "Day" mode, with a
 * separate table of hour labels as the scroll pane's row header. The constructor works out a row
 * height so that 24 rows fill the given height, minus a top margin and the header height, and then
 * calls initialize. initialize wraps the table in a scroll pane inside an inner panel offset down
 * by margin. The cells use JScrollPaneRenderer and JScrollPaneEditor, with null layouts
 * throughout.
 */
package calendar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Esta clase contiene un panel que muestra la organizacion diaria.
 * El panel tiene fondo del calendario y filas de colores
 * con cierta capacidad de altura.
 * 
 *
 */
public class PanelDay extends JPanel  {
	private static final long serialVersionUID = 1L;
	private JPanel panel = null;
	private int alto;
	private int ancho;
	private JTable table;
	TableModel m;

	Calendar dates;
	private JTable rowHeader;
	/**
	 * margin is the empty strip left above the inner panel; rowHeight is set once in the
	 * constructor and used by the model, the table and the row header.
	 */
	int margin = 15, rowHeight;
	
	private final int border = 1;
	
	/**
	 * Constructor de la clase.
	 * 
	 * @param ancho
	 * @param alto
	 * @param dates
	 */
	public PanelDay(int ancho, int alto, Calendar dates) {
		super();
		this.alto=alto;
		this.ancho=ancho;
		this.dates = dates;
		

		// This table is never shown; it is only used to measure a default header height. For
		// example, alto=600 and a 20-pixel header give (600-15-20)/24 = 565/24 = 23, which leaves
		// 13 pixels unused.
		JTable t = new JTable(6,7);
		rowHeight=(int)(alto-margin-t.getTableHeader().getPreferredSize().getHeight())/24;
		initialize();
	}	
	
	/**
	 * Inicializa el panel con la tabla
	 */
	public void initialize() {
		// The model gets 50 pixels less than the full width, which matches the 50-pixel row header
		// set in getPanelTabla.
		m= new TableModel(24,1,dates,"Day",ancho-50,rowHeight);
		panel = new JPanel();
		panel.setLayout(null);
		// rowHeight must already be computed here, since the model and both tables are sized from
		// it.
		JScrollPane sp = getPanelTabla();
		sp.getVerticalScrollBar().setUnitIncrement(Constants.IncrementScrollVertical);
        sp.setBounds(0,0,ancho,alto-margin);
        panel.add(sp);
		
		this.setLayout(null);
		panel.setBounds(0,margin,ancho,alto-margin);
		this.add(panel);
	}
	
	/**
	 * Creamos el JScrollPane.
	 * @return el JScrollPane.
	 */
	private JScrollPane getPanelTabla(){
		// inicializaTabla runs as the constructor argument, so rowHeader exists before
		// setRowHeaderView uses it on the next line.
		JScrollPane sp = new JScrollPane(inicializaTabla());
		sp.getVerticalScrollBar().setUnitIncrement(Constants.IncrementScrollVertical);
		sp.setRowHeaderView(rowHeader);
        // The header is 24 rows of rowHeight high, so its labels line up with the table rows only
        // because both tables use the same row height.
        sp.getRowHeader().setPreferredSize(new Dimension(50,rowHeight*24));
        sp.setBorder(BorderFactory.createEmptyBorder());
        return sp;
	}
	
	/**
	 * inicializa los datos de la tabla
	 * @return la tabla inicializada
	 */
	private JTable inicializaTabla(){
		table = new JTable(m) ;
		// One renderer and one editor serve every cell in the single column.
		JScrollPaneRenderer rend = new JScrollPaneRenderer();
		rend.getVerticalScrollBar().setUnitIncrement(Constants.IncrementScrollVertical);
		JScrollPaneEditor edit = new JScrollPaneEditor();
		edit.getVerticalScrollBar().setUnitIncrement(Constants.IncrementScrollVertical);
		TableColumn tableColumn = table.getColumnModel().getColumn(0);
		tableColumn.setCellRenderer(rend);
		tableColumn.setCellEditor(edit);
		
		//tabla
		// Especificamos el color,el tipo y tamaño de letra 
		table.getTableHeader().setBackground(new Color(1.0F,1.0F,0.8F));
		table.getTableHeader().setForeground(new Color(0.06F,0.15F,0.75F));
		table.getTableHeader().setFont(new Font("helvetica", Font.BOLD, 11));
		table.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
		
        table.setRowHeight(rowHeight);
        table.setBorder(BorderFactory.createEmptyBorder());
        // This uses the default model, 24 rows by 1 column, which the loop fills with one hour
        // label per row.
        rowHeader = new JTable(24,1);
        String []headers = new String[] {"00:00","01:00","02:00","03:00","04:00","05:00","06:00","07:00","08:00","09:00","10:00","11:00","12:00","13:00","14:00","15:00","16:00","17:00","18:00","19:00","20:00","21:00","22:00","23:00"};
        
        for (int i = 0; i < headers.length; i++){
        	rowHeader.getModel().setValueAt(headers[i], i, 0);
        }
        
        rowHeader.setRowHeight(rowHeight);
        rowHeader.getColumnModel().setColumnMargin(20);
        rowHeader.setBackground(new Color(1.0F,1.0F,0.8F));
        rowHeader.setForeground(new Color(0.06F,0.15F,0.75F));
		rowHeader.setFont(new Font("helvetica", Font.BOLD, 11));
		// This replaces the empty header border set a few lines above; the table itself then gets
		// lines only on its bottom and right edges.
		table.getTableHeader().setBorder(BorderFactory.createMatteBorder(border, border, border, border,new Color (0.3F,0.45F,0.7F)));

		table.setBorder(BorderFactory.createMatteBorder(0,0, border, border,new Color (0.3F,0.45F,0.7F)));
		rowHeader.setBorder(BorderFactory.createMatteBorder(border, border, border, border,new Color (0.3F,0.45F,0.7F)));
		
		return table;
	}	
		
}
