// Stand-in for Minecraft 1.20.1's Component: holds only what this mod and its example host call.
package net.minecraft.network.chat;

public interface Component {
	/** The literal text, or the key of a translatable component. */
	String text();

	static Component m_237113_(String text) {
		return () -> text;
	}

	static Component m_237115_(String key) {
		// Gives the key back as its text, unlike Minecraft, whose translatable component resolves
		// the key to the text of the current language.
		return () -> key;
	}
}
