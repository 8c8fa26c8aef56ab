// Plain stand-in for Minecraft's net.minecraft.client.gui.GuiGraphics (not the game's code).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.FormattedCharSequence;
import org.joml.Matrix4f;

/** Records the fills and strings asked for, each with the pose matrix it was drawn under. */
public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	public final List<Fill> fills = new ArrayList<>();
	public final List<Text> strings = new ArrayList<>();

	public record Fill(int x1, int y1, int x2, int y2, int color, Matrix4f pose) {
	}

	public record Text(String text, int x, int y, int color, Matrix4f pose) {
	}

	public PoseStack m_280168_() {
		return pose;
	}

	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
		fills.add(new Fill(x1, y1, x2, y2, color, new Matrix4f(pose.m_85850_().m_252922_())));
	}

	public int m_280488_(Font font, String text, int x, int y, int color) {
		strings.add(new Text(text, x, y, color, new Matrix4f(pose.m_85850_().m_252922_())));
		return x + font.m_92895_(text) + 1;
	}

	public int m_280648_(Font font, FormattedCharSequence text, int x, int y, int color) {
		return m_280488_(font, text.text(), x, y, color);
	}
}
