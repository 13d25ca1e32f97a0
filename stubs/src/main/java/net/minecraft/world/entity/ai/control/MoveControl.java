// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.control;

public class MoveControl implements Control
{
	protected final net.minecraft.world.entity.Mob f_24974_;
	protected final net.minecraft.world.entity.Mob mob;
	protected double f_24975_;
	protected double wantedX;
	protected double f_24976_;
	protected double wantedY;
	protected double f_24977_;
	protected double wantedZ;
	protected double f_24978_;
	protected double speedModifier;
	protected float f_24979_;
	protected float strafeForwards;
	protected float f_24980_;
	protected float strafeRight;
	protected MoveControl.Operation f_24981_ = MoveControl.Operation.WAIT;
	protected MoveControl.Operation operation = MoveControl.Operation.WAIT;

	public MoveControl(net.minecraft.world.entity.Mob mob)
	{
		this.f_24974_ = mob;
		this.mob = mob;
	}

	public boolean m_24995_()
	{
		return this.operation == MoveControl.Operation.MOVE_TO;
	}

	public boolean hasWanted()
	{
		return this.m_24995_();
	}

	public double m_24999_()
	{
		return this.speedModifier;
	}

	public double getSpeedModifier()
	{
		return this.m_24999_();
	}

	public void m_6849_(double x, double y, double z, double speed)
	{
		this.f_24975_ = this.wantedX = x;
		this.f_24976_ = this.wantedY = y;
		this.f_24977_ = this.wantedZ = z;
		this.f_24978_ = this.speedModifier = speed;
		this.f_24981_ = this.operation = MoveControl.Operation.MOVE_TO;
	}

	public void setWantedPosition(double x, double y, double z, double speed)
	{
		this.m_6849_(x, y, z, speed);
	}

	public void m_24988_(float forward, float strafe)
	{
		this.f_24979_ = this.strafeForwards = forward;
		this.f_24980_ = this.strafeRight = strafe;
		this.f_24981_ = this.operation = MoveControl.Operation.STRAFE;
	}

	/**
	 * Empty here, so a wanted position or strafe never moves the mob, unlike the game, whose tick
	 * drives the mob towards it.
	 */
	public void m_8126_()
	{
	}

	public void tick()
	{
		this.m_8126_();
	}

	public enum Operation
	{
		WAIT, MOVE_TO, STRAFE, JUMPING;
	}
}
