// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.monster;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class EntitySpellcasterIllager extends AbstractIllager
{
	/**
	 * Nothing here counts this down. Minecraft lowers it by one on each AI update.
	 */
	protected int field_193087_b;
	private SpellType activeSpell = SpellType.NONE;

	public EntitySpellcasterIllager(World worldIn)
	{
		super(worldIn);
	}

	public boolean func_193082_dl() { return this.field_193087_b > 0; }
	public void func_193081_a(SpellType spellType) { this.activeSpell = spellType; }
	protected int func_193085_dn() { return this.field_193087_b; }
	protected abstract SoundEvent func_193086_dk();

	public static enum SpellType
	{
		/**
		 * Particle values are all zero here and ids run 0 to 4. Minecraft has six spells with
		 * their own colours, and FANGS is 2.
		 */
		NONE(0, 0.0D, 0.0D, 0.0D),
		WOLOLO(1, 0.0D, 0.0D, 0.0D),
		DISAPPEAR(2, 0.0D, 0.0D, 0.0D),
		BLINDNESS(3, 0.0D, 0.0D, 0.0D),
		FANGS(4, 0.0D, 0.0D, 0.0D);

		private final int id;
		private final double[] particleSpeed;

		private SpellType(int idIn, double xParticleSpeed, double yParticleSpeed, double zParticleSpeed)
		{
			this.id = idIn;
			this.particleSpeed = new double[] {xParticleSpeed, yParticleSpeed, zParticleSpeed};
		}

		public static SpellType func_193337_a(int idIn)
		{
			for (SpellType t : values())
			{
				if (idIn == t.id)
				{
					return t;
				}
			}
			return NONE;
		}
	}

	public class AICastingApell extends EntityAIBase
	{
		public AICastingApell()
		{
		}

		public boolean func_75250_a() { return EntitySpellcasterIllager.this.func_193085_dn() > 0; }
		public void func_75249_e() {}
		public void func_75251_c() { EntitySpellcasterIllager.this.func_193081_a(SpellType.NONE); }
		public void func_75246_d() {}
	}

	public abstract class AIUseSpell extends EntityAIBase
	{
		protected int field_193321_c;
		protected int field_193322_d;

		protected AIUseSpell() {}

		public boolean func_75250_a()
		{
			return EntitySpellcasterIllager.this.func_70638_az() != null && !EntitySpellcasterIllager.this.func_193082_dl() && EntitySpellcasterIllager.this.field_70173_aa >= this.field_193322_d;
		}

		public boolean func_75253_b() { return EntitySpellcasterIllager.this.func_70638_az() != null && this.field_193321_c > 0; }

		public void func_75249_e()
		{
			this.field_193321_c = this.func_190867_m();
			EntitySpellcasterIllager.this.field_193087_b = this.func_190869_f();
			this.field_193322_d = EntitySpellcasterIllager.this.field_70173_aa + this.func_190872_i();
			// No preparing sound plays here, unlike Minecraft.
			EntitySpellcasterIllager.this.func_193081_a(this.func_193320_l());
		}

		public void func_75246_d()
		{
			--this.field_193321_c;
			if (this.field_193321_c == 0)
			{
				this.func_190868_j();
			}
		}

		protected abstract void func_190868_j();
		/**
		 * Returns 0 here, whereas Minecraft's default warm-up is 20 ticks.
		 */
		protected int func_190867_m() { return 0; }
		protected abstract int func_190869_f();
		protected abstract int func_190872_i();
		protected abstract SoundEvent func_190871_k();
		protected abstract SpellType func_193320_l();
	}
}
