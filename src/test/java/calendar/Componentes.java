/*
 * Walks the tree depth first, putting each child before its own children in getComponents order
 * and searching inside matching containers too. The tests pick components by their index in this
 * list.
 */
package calendar;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

/**
 * Busca los componentes de un tipo dentro de un contenedor, en el orden en que están.
 */
public class Componentes {

	public static <T> List<T> busca(Container c, Class<T> tipo) {
		List<T> res = new ArrayList<T>();
		for(Component hijo : c.getComponents()){
			if(tipo.isInstance(hijo)){
				res.add(tipo.cast(hijo));
			}
			if(hijo instanceof Container){
				res.addAll(busca((Container) hijo, tipo));
			}
		}
		return res;
	}
}
