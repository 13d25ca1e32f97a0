// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.attachment;

/**
 * Writes attached data to a tag and reads it back for a holder.
 */
public interface IAttachmentSerializer<S, T>
{
	T read(IAttachmentHolder holder, S tag);

	S write(T attachment);
}
