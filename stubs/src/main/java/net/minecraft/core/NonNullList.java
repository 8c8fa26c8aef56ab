// Plain stand-in for Minecraft's net.minecraft.core.NonNullList (not the game's code).
package net.minecraft.core;

import java.util.ArrayList;

public class NonNullList<E> extends ArrayList<E> {
}
