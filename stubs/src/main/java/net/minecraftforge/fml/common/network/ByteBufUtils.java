// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Set;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Writes a compound's named string and number values to a buffer and reads them back.
 */
public class ByteBufUtils
{
	/**
	 * Forge writes full NBT; here each key keeps only a '$' text or '#' number, and a null tag
	 * comes back empty rather than null.
	 */
	public static void writeTag(ByteBuf to, NBTTagCompound tag)
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (DataOutputStream out = new DataOutputStream(bytes))
		{
			Set<String> keys = tag == null ? java.util.Collections.emptySet() : tag.func_150296_c();
			out.writeInt(keys.size());
			for (String key : keys)
			{
				out.writeUTF(key);
				out.writeUTF(tag.func_74779_i(key).isEmpty() ? "#" + tag.func_74763_f(key) : "$" + tag.func_74779_i(key));
			}
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
		to.writeInt(bytes.size());
		to.writeBytes(bytes.toByteArray());
	}

	public static NBTTagCompound readTag(ByteBuf from)
	{
		byte[] data = new byte[from.readInt()];
		from.readBytes(data);
		NBTTagCompound tag = new NBTTagCompound();
		try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data)))
		{
			int n = in.readInt();
			for (int i = 0; i < n; ++i)
			{
				String key = in.readUTF();
				String value = in.readUTF();
				if (value.startsWith("$"))
				{
					tag.func_74778_a(key, value.substring(1));
				}
				else
				{
					tag.func_74772_a(key, Long.parseLong(value.substring(1)));
				}
			}
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
		return tag;
	}
}
