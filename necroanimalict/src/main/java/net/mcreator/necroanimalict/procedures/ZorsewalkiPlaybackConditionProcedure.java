/*
 * Holds one static method with no parameters and an empty body, so calling it changes nothing.
 */
package net.mcreator.necroanimalict.procedures;

public class ZorsewalkiPlaybackConditionProcedure {
	public static void execute() {
	}
}
