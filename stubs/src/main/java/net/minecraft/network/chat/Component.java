// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * The later name of a text component; it is one with the older ITextComponent.
 */
public interface Component extends ITextComponent
{
	static MutableComponent translatable(String key, Object... args)
	{
		return new MutableComponent(new TranslationTextComponent(key, args));
	}

	static MutableComponent m_237115_(String key)
	{
		return translatable(key);
	}

	static MutableComponent m_237110_(String key, Object... args)
	{
		return translatable(key, args);
	}

	static MutableComponent literal(String text)
	{
		return new MutableComponent(new StringTextComponent(text));
	}

	static MutableComponent empty()
	{
		return literal("");
	}

	/**
	 * Writes a component as JSON and back: a translated one as its key and arguments, any other
	 * as its text.
	 */
	class Serializer
	{
		/**
		 * Keeps only a translation key with plain-string arguments, or else the flattened text;
		 * the game also writes style and appended parts.
		 */
		public static String toJson(Component component)
		{
			JsonObject json = new JsonObject();
			if (component instanceof MutableComponent mutable && mutable.contents() instanceof TranslationTextComponent translation)
			{
				json.addProperty("translate", translation.func_150268_i());
				if (translation.func_150271_j().length > 0)
				{
					JsonArray with = new JsonArray();
					for (Object arg : translation.func_150271_j())
						with.add(arg instanceof ITextComponent text ? text.getString() : String.valueOf(arg));
					json.add("with", with);
				}
			}
			else
				json.addProperty("text", component.getString());
			return json.toString();
		}

		public static MutableComponent fromJson(String json)
		{
			if (json == null || json.isEmpty())
				return null;
			try
			{
				JsonObject object = JsonParser.parseString(json).getAsJsonObject();
				if (object.has("translate"))
					return translatable(object.get("translate").getAsString(), object.has("with") ? object.getAsJsonArray("with").asList().stream().map(JsonElement::getAsString).toArray() : new Object[0]);
				return literal(object.has("text") ? object.get("text").getAsString() : "");
			}
			catch (RuntimeException e)
			{
				// Text that is not JSON becomes a literal here, where the game throws.
				return literal(json);
			}
		}
	}
}
