// Plain stand-in for Minecraft's net.minecraft.client.gui.Font (not the game's code).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Every character advances a fixed width; strings drawn in batch are recorded. */
public class Font {
	public static final int CHAR_WIDTH = 6;
	public final List<Drawn> drawn = new ArrayList<>();

	/** What one drawInBatch call asked for; at = (x, y) through the pose matrix. */
	public record Drawn(String text, float x, float y, int color, Vector3f at) {
	}

	private record Line(String text) implements FormattedCharSequence {
	}

	public int m_92895_(String text) {
		return text.codePointCount(0, text.length()) * CHAR_WIDTH;
	}

	public int m_92724_(FormattedCharSequence text) {
		return m_92895_(text.text());
	}

	/** Breaks at spaces so each line fits maxWidth; a word wider than that is cut by characters. */
	public List<FormattedCharSequence> m_92923_(FormattedText text, int maxWidth) {
		List<FormattedCharSequence> lines = new ArrayList<>();
		String line = "";
		for (String word : text.getString().split(" ", -1)) {
			String joined = line.isEmpty() ? word : line + " " + word;
			if (m_92895_(joined) <= maxWidth) {
				line = joined;
				continue;
			}
			if (!line.isEmpty())
				lines.add(new Line(line));
			line = word;
			while (m_92895_(line) > maxWidth && line.length() > 1) {
				int fit = Math.max(1, maxWidth / CHAR_WIDTH);
				lines.add(new Line(line.substring(0, fit)));
				line = line.substring(fit);
			}
		}
		lines.add(new Line(line));
		return lines;
	}

	public int m_271703_(String text, float x, float y, int color, boolean shadow, Matrix4f pose, MultiBufferSource buffers, DisplayMode mode, int background, int light) {
		drawn.add(new Drawn(text, x, y, color, pose.transformPosition(x, y, 0f, new Vector3f())));
		return (int) x + m_92895_(text) + (shadow ? 1 : 0);
	}

	public enum DisplayMode {
		NORMAL
	}
}
