// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.attachment;

/**
 * Something data can be attached to, such as an entity.
 */
public interface IAttachmentHolder
{
}
