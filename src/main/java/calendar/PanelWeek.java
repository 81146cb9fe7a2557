/*
 * Shows a week as a table of 24 hour rows by 7 columns filled by TableModel in "Week" mode, with a
 * separate table of hour labels as the scroll pane's row header. Its structure and call order
 * match the day panel; the difference is that the row height is kept as a double and cut to an int
 * each time it is used. The constructor measures a default header, derives the row height and
 * calls initialize, which builds the scroll pane inside an inner panel offset down by margin.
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
 * Esta clase contiene un panel que muestra la organizacion semanal.
 * El panel tiene fondo del calendario y filas de colores
 * con cierta capacidad de altura.
 *
 */
public class PanelWeek extends JPanel {
	private static final long serialVersionUID = 1L;
	private JPanel panel = null;
	private int alto;
	private int ancho;
	private JTable table;
	TableModel m;

	Calendar dates;
	JTable rowHeader;
	int margin = 15;
	/**
	 * Kept as a double. For example, with alto=600 and a 20-pixel header, (600-15-20)/24 is about
	 * 23.54, and each (int) cast gives 23.
	 */
	double rowHeight;
	
	private final int border = 1;
	
	/**
	 * Constructor de la clase
	 * @param ancho
	 * @param alto
	 * @param dates
	 */
	public PanelWeek (int ancho, int alto, Calendar dates) {
		super();
		this.alto=alto;
		this.ancho=ancho;
		this.dates = dates;
		
		JTable t = new JTable(6,7);
		rowHeight=(alto-margin-t.getTableHeader().getPreferredSize().getHeight())/24;
		initialize();
	}	
	
	public void initialize() {
		// Width is reduced by the 50-pixel row header, and the row height is cut down to a whole
		// number of pixels.
		m= new TableModel(24,7,dates,"Week",ancho-50,(int)rowHeight);
		panel = new JPanel();
		panel.setLayout(null);
		JScrollPane sp = getPanelTabla();
		sp.getVerticalScrollBar().setUnitIncrement(Constants.IncrementScrollVertical);
        sp.setBounds(0,0,ancho,alto-margin);
        panel.add(sp);
		
		this.setLayout(null);
		panel.setBounds(0,margin,ancho,alto-margin);
		this.add(panel);
	}
	
	private JScrollPane getPanelTabla(){
		// Building the table inside this constructor call also creates rowHeader, which the next
		// lines attach.
		JScrollPane sp = new JScrollPane(inicializaTabla());
		sp.getVerticalScrollBar().setUnitIncrement(Constants.IncrementScrollVertical);
		sp.setRowHeaderView(rowHeader);
        // The cast applies before the multiplication, so with the example above the height is
        // 23*24 = 552, matching the 24 table rows of 23 pixels each.
        sp.getRowHeader().setPreferredSize(new Dimension(50,(int) rowHeight*24));
        sp.setBorder(BorderFactory.createEmptyBorder());
        return sp;
	}
	
	private JTable inicializaTabla(){
		table = new JTable(m) ;
		JScrollPaneRenderer rend = new JScrollPaneRenderer();
		rend.getVerticalScrollBar().setUnitIncrement(Constants.IncrementScrollVertical);
		JScrollPaneEditor edit = new JScrollPaneEditor();
		edit.getVerticalScrollBar().setUnitIncrement(Constants.IncrementScrollVertical);
		//Tabla PanelWeek
		for (int x=0; x < 7; x++){
			TableColumn tableColumn = table.getColumnModel().getColumn(x); // from 0 to 6
			tableColumn.setCellRenderer(rend);
			tableColumn.setCellEditor(edit);
		}
		
		//tabla
		// Especificamos el color,el tipo y tamaño de letra 
		table.getTableHeader().setBackground(new Color(1.0F,1.0F,0.8F));
		table.getTableHeader().setForeground(new Color(0.06F,0.15F,0.75F));
		table.getTableHeader().setFont(new Font("helvetica", Font.BOLD, 11));
		table.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
		
        table.setRowHeight((int)rowHeight);
        table.setBorder(BorderFactory.createEmptyBorder());
        rowHeader = new JTable(24,1);
        String []headers = new String[] {"00:00","01:00","02:00","03:00","04:00","05:00","06:00","07:00","08:00","09:00","10:00","11:00","12:00","13:00","14:00","15:00","16:00","17:00","18:00","19:00","20:00","21:00","22:00","23:00"};
        
        for (int i = 0; i < headers.length; i++){
        	rowHeader.getModel().setValueAt(headers[i], i, 0);
        }
        
        rowHeader.setRowHeight((int)rowHeight);
        rowHeader.getColumnModel().setColumnMargin(20);
        rowHeader.setBackground(new Color(1.0F,1.0F,0.8F));
        rowHeader.setForeground(new Color(0.06F,0.15F,0.75F));
		rowHeader.setFont(new Font("helvetica", Font.BOLD, 11));
		// This replaces the empty header border set above; the table then gets lines only on its
		// bottom and right edges.
		table.getTableHeader().setBorder(BorderFactory.createMatteBorder(border, border, border, border,new Color (0.3F,0.45F,0.7F)));

		table.setBorder(BorderFactory.createMatteBorder(0,0, border, border,new Color (0.3F,0.45F,0.7F)));
		rowHeader.setBorder(BorderFactory.createMatteBorder(border, border, border, border,new Color (0.3F,0.45F,0.7F)));
		
		return table;
	}	
}
