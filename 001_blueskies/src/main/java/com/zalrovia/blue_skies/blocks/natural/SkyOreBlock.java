/*
 * An ore block whose experience drop depends on which ore tag the block belongs to.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.data.objects.SkiesBlockTags;

import java.util.Random;

import net.minecraft.block.OreBlock;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.Tags;

public class SkyOreBlock extends OreBlock
{
	public SkyOreBlock(Properties properties)
	{
		super(properties);
	}

	@Override
	protected int func_220281_a(Random rand)
	{
		// Tags are checked in order and the first match wins. Ranges include both ends: 0 to 2, 1
		// to 2, 3 to 7 and 3 to 7. A block in none of the tags gives 0.
		if (this.func_203417_a(SkiesBlockTags.MOONSTONE_ORES))
		{
			return MathHelper.func_76136_a(rand, 0, 2);
		}
		else if (this.func_203417_a(SkiesBlockTags.PYROPE_ORES))
		{
			return MathHelper.func_76136_a(rand, 1, 2);
		}
		else if (this.func_203417_a(SkiesBlockTags.DIOPSIDE_ORES))
		{
			return MathHelper.func_76136_a(rand, 3, 7);
		}
		else if (this.func_203417_a(Tags.Blocks.ORES_EMERALD))
		{
			return MathHelper.func_76136_a(rand, 3, 7);
		}

		return 0;
	}
}
