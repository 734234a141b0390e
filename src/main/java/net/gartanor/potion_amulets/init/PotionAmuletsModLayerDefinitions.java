/*
 * Declares an empty class with no fields, methods or annotations.
 */
package net.gartanor.potion_amulets.init;

public class PotionAmuletsModLayerDefinitions {
}
