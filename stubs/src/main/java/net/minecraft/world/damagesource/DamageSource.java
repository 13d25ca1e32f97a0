// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.damagesource;

public class DamageSource
{
	private final net.minecraft.core.Holder<DamageType> type;
	private final net.minecraft.world.entity.Entity causingEntity;
	private final net.minecraft.world.entity.Entity directEntity;

	public DamageSource(net.minecraft.core.Holder<DamageType> type, net.minecraft.world.entity.Entity directEntity, net.minecraft.world.entity.Entity causingEntity)
	{
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(net.minecraft.core.Holder<DamageType> type, net.minecraft.world.entity.Entity entity)
	{
		this(type, entity, entity);
	}

	public DamageSource(net.minecraft.core.Holder<DamageType> type)
	{
		this(type, null, null);
	}

	public net.minecraft.core.Holder<DamageType> m_269150_()
	{
		return this.type;
	}

	public net.minecraft.world.entity.Entity m_7639_()
	{
		return this.causingEntity;
	}

	public net.minecraft.world.entity.Entity getEntity()
	{
		return this.m_7639_();
	}

	public net.minecraft.world.entity.Entity m_7640_()
	{
		return this.directEntity;
	}

	public net.minecraft.world.entity.Entity getDirectEntity()
	{
		return this.m_7640_();
	}

	public boolean m_19390_()
	{
		return this.directEntity != this.causingEntity;
	}

	public boolean m_269014_()
	{
		return this.causingEntity instanceof net.minecraft.world.entity.player.Player && ((net.minecraft.world.entity.player.Player) this.causingEntity).m_7500_();
	}

	public boolean m_269533_(net.minecraft.tags.TagKey<DamageType> tag)
	{
		// Always false here, unlike Minecraft, which checks whether the damage type is in the tag.
		return false;
	}

	public boolean is(net.minecraft.tags.TagKey<DamageType> tag)
	{
		return this.m_269533_(tag);
	}
}
