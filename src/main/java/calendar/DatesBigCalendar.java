package calendar;

import java.util.ArrayList;
import java.util.HashMap;

/**Esta clase consiste unos métodos necesarios y utilizados por el calendario.
 * 
 * 
 *
 */
public class DatesBigCalendar {
	
	/**
	 * This field is static, so each new DatesBigCalendar overwrites it and the last PanelCalendar
	 * serves every static lookup.
	 */
	public static PanelCalendar pc;
	public static int row;
	public static int column;
	/**
	 * El único constructor de esta clase.
	 * 
	 * @param pc
	 */
	public DatesBigCalendar(PanelCalendar pc){
		DatesBigCalendar.pc=pc;
	}
	
	/**Este método recibe los eventos que tienen lugar en un día específico.
	 * 
	 * @param dia
	 * @param mes
	 * @param anyo
	 * @return ArrayList<Task> con las tareas de ese día.
	 */
	public static ArrayList<Task> getEventsDay(String dia,int mes,int anyo){
		HashMap<String,ArrayList<Task>> hm = pc.getEventos().getEventos();
		// Keys are dd/MM/yyyy, so day "5", month 3, year 2024 becomes "05/03/2024".
		if(dia.length()==1){
			dia ="0"+dia;
		}
		String date;
		if(mes<10){
			date = dia + "/" + "0" +mes +"/" + anyo;
		}
		else{
			date = dia + "/" +mes +"/" + anyo;
		}
		
		
		// A date with no events gives a new empty list, never null.
		if(hm.get(date)==null){
			return new ArrayList<Task>();
		}
		return hm.get(date);
	}
	/**
	 * Este método recoge los eventos a una hora específica del día. 
	 * 
	 * 
	 * @param dia
	 * @param mes
	 * @param anyo
	 * @param hora
	 * @return ArrayList<Task> con las tareas a una hora específica.
	 */
	public static ArrayList<Task> getEventsHour(String dia,int mes,int anyo,String hora){
		HashMap<String,ArrayList<Task>> hm = pc.getEventos().getEventos();
		if(dia.length()==1){
			dia ="0"+dia;
		}
		String date;
		if(mes<10){
			date = dia + "/" + "0" +mes +"/" + anyo;
		}
		else{
			date = dia + "/" +mes +"/" + anyo;
		}
		if(hm.get(date)==null){
			return new ArrayList<Task>();
		}
		
		ArrayList<Task>  eventos = hm.get(date);
		ArrayList<Task> res = new ArrayList<Task>();
		for(int i = 0;i<eventos.size();i++){
			// This takes characters 11 and 12, the hour after a "dd/MM/yyyy " prefix; hora must
			// match exactly, e.g. "09" not "9". Execution dates shorter than 13 characters throw.
			String hor = eventos.get(i).getExecutionDate().substring(11,13);
			if(hora.equals(hor)){
				res.add(eventos.get(i));
			}
		}
		return res;
	}
	/**
	 * Getter del atributo eventos.
	 * 
	 * @return Eventos.
	 */
	public static Eventos getEventos(){
		return pc.getEventos();
	}
	
	

}
