package dynagent.common.communication;

import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * Stand-in for the host program's document server, which is not in this repository.
 * Only getIcon, the one member JDateTime calls, is here; the icons' art is missing, so it
 * gives a blank placeholder of the asked size.
 */
public class docServer {

	/**
	 * Returns a blank icon scaled to the asked size, described by its name.
	 * A negative side keeps the aspect ratio, as Image.getScaledInstance does.
	 *
	 * @param owner not used by the stand-in
	 * @param name the icon's name, such as "up" or "down"
	 * @param width the width
	 * @param height the height
	 * @return the icon
	 */
	public ImageIcon getIcon(Object owner, String name, int width, int height)
	{
		Image imagen = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
		return new ImageIcon(imagen.getScaledInstance(width, height, Image.SCALE_SMOOTH), name);
	}
}
