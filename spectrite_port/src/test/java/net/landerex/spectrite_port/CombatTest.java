/*
 * Exercises the area attack of the spectrite tier weapons and the damage rule behind it, each test
 * in a fresh TestWorld with a player at the origin. Tests attack zombies placed along the x axis
 * and read back the values they end at, along with the sounds and particles the level records and
 * the player's item cooldowns. The rule these numbers fit turns a spectrite damage amount into a
 * level, takes off the target's spectrite resistance level, and deals 2 × level + 2^level + 0.5.
 * So level 1 deals 4.5, level 2 deals 8.5 and level 3 deals 14.5, and a resistance amplifier n
 * counts as level n + 1.
 */
package net.landerex.spectrite_port;

import static net.landerex.spectrite_port.TestWorld.effect;
import static net.landerex.spectrite_port.TestWorld.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.landerex.spectrite_port.init.SpectritePortModItems;
import net.landerex.spectrite_port.init.SpectritePortModMobEffects;
import net.landerex.spectrite_port.procedures.AttackExplosionHelperProcedure;
import net.minecraft.server.level.ServerLevel.SentParticles;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level.PlayedSound;

class CombatTest {
	private final TestWorld world = new TestWorld();
	private final ServerPlayer player = world.player(0, 64, 0);

	/**
	 * Matches coordinates exactly, so it only finds particles sent at that very point, such as one
	 * block above a zombie standing at a whole-number x.
	 */
	private List<SentParticles> particlesAt(double x, double y, double z) {
		return world.level.particles.stream().filter(p -> p.x() == x && p.y() == y && p.z() == z).toList();
	}

	/**
	 * Counts distinct particle types, which these tests take as the number of colours in a burst;
	 * a burst that sends each colour once has as many particles as colours.
	 */
	private static long colours(List<SentParticles> sent) {
		return sent.stream().map(SentParticles::type).distinct().count();
	}

	@Test
	void theAreaAttackHurtsTheMobsAroundTheTargetAndPutsTierItemsOnCooldown() {
		player.setItemSlot(EquipmentSlot.MAINHAND, stack(SpectritePortModItems.DIAMOND_SPECTRITE_SWORD));
		player.m_150109_().setItem(5, stack(SpectritePortModItems.SPECTRITE_PICKAXE));
		player.m_150109_().setItem(6, new ItemStack(Items.f_42415_));
		// The near zombie stands one block past the target, inside the area; the far one stands
		// three blocks past it, outside.
		Zombie target = world.zombie(2, 64, 0), near = world.zombie(3, 64, 0), far = world.zombie(5, 64, 0);
		player.attack(target);
		// spectrite damage 2, as the damage rule takes it: 2 * 2 + 2^2 + 0.5
		assertEquals(11.5F, near.m_21223_());
		// The target takes the 8.5 of the area attack and 8 more from the hit itself, ending at
		// 3.5.
		assertEquals(20F - 8.5F - 8F, target.m_21223_());
		assertEquals(20F, far.m_21223_());
		// The explosion sound plays at the centre of the target's block, (2.5, 0.5), with pitch 6.
		assertTrue(world.level.sounds.stream().anyMatch(s -> s.sound().getLocation().toString().equals("minecraft:entity.generic.explode") && s.pitch() == 6F
				&& s.x() == 2.5 && s.z() == 0.5));
		assertFalse(particlesAt(2, 65, 0).isEmpty());
		// The tier item in slot 5 goes on cooldown along with the sword, while the plain diamond
		// in slot 6 does not.
		assertTrue(player.m_36335_().m_41519_(SpectritePortModItems.DIAMOND_SPECTRITE_SWORD.get()));
		assertTrue(player.m_36335_().m_41519_(SpectritePortModItems.SPECTRITE_PICKAXE.get()));
		assertFalse(player.m_36335_().m_41519_(Items.f_42415_));

		// The cooldown lasts 70 ticks, the 3.50s of the tooltip. Hits at 0 and 69 ticks in leave
		// the near zombie at 11.5, and only the hit after the 70th tick takes it to 11.5 - 8.5 =
		// 3.
		player.attack(target);
		assertEquals(11.5F, near.m_21223_());
		world.tick(69);
		player.attack(target);
		assertEquals(11.5F, near.m_21223_());
		world.tick(1);
		player.attack(target);
		assertEquals(3F, near.m_21223_());
	}

	@Test
	void aCreativePlayerIgnoresTheCooldownAndGetsNone() {
		// In creative the sword's preset 70-tick cooldown does not stop the attack, and the attack
		// sets no cooldown on the pickaxe.
		player.f_8941_.setGameMode(GameType.CREATIVE);
		player.setItemSlot(EquipmentSlot.MAINHAND, stack(SpectritePortModItems.DIAMOND_SPECTRITE_SWORD));
		player.m_150109_().setItem(5, stack(SpectritePortModItems.SPECTRITE_PICKAXE));
		player.m_36335_().m_41524_(SpectritePortModItems.DIAMOND_SPECTRITE_SWORD.get(), 70);
		Zombie target = world.zombie(2, 64, 0), near = world.zombie(3, 64, 0);
		player.attack(target);
		assertEquals(11.5F, near.m_21223_());
		assertFalse(player.m_36335_().m_41519_(SpectritePortModItems.SPECTRITE_PICKAXE.get()));
	}

	@Test
	void eachTierHasItsRangeAndDamage() {
		player.setItemSlot(EquipmentSlot.MAINHAND, stack(SpectritePortModItems.SPECTRITE_PICKAXE));
		// With the target at x 3, the edge zombie is 1.8 away and gets hit, while the one beyond
		// is 2.4 away and does not.
		Zombie target = world.zombie(3, 64, 0), edge = world.zombie(4.8, 64, 0), beyond = world.zombie(5.4, 64, 0);
		player.attack(target);
		// 20 - 8.5: the spectrite pickaxe deals damage level 2.
		assertEquals(11.5F, edge.m_21223_());
		assertEquals(20F, beyond.m_21223_());

		// A second world keeps the legendary sword's zombies, sounds and particles apart from the
		// pickaxe's.
		TestWorld legendary = new TestWorld();
		ServerPlayer holder = legendary.player(0, 64, 0);
		holder.setItemSlot(EquipmentSlot.MAINHAND, stack(SpectritePortModItems.LEGENDARY_SPECTRITE_SWORD));
		// The legendary edge zombie is 2.7 from its target, farther than the pickaxe's reach shown
		// above.
		Zombie legendaryTarget = legendary.zombie(3, 64, 0), legendaryEdge = legendary.zombie(5.7, 64, 0);
		// resistance level 3 leaves 4 - 3 = 1: 2 + 2 + 0.5
		effect(legendaryEdge, SpectritePortModMobEffects.SPECTRITE_RESISTANCE, 2);
		holder.attack(legendaryTarget);
		assertEquals(15.5F, legendaryEdge.m_21223_());
		// The legendary tier plays one of the mod's spectrite_explosion sounds rather than the
		// game's explosion.
		assertTrue(legendary.level.sounds.stream().map(PlayedSound::sound).anyMatch(s -> s.getLocation().m_135815_().startsWith("spectrite_explosion")));
	}

	@Test
	void spectritePowerRaisesDamageRangeAndColours() {
		player.setItemSlot(EquipmentSlot.MAINHAND, stack(SpectritePortModItems.SPECTRITE_SWORD));
		// Power amplifier 1 is two levels added to the spectrite sword's damage level 3.
		effect(player, SpectritePortModMobEffects.SPECTRITE_POWER, 1);
		// The edge zombie stands 2.7 from the target.
		Zombie target = world.zombie(3, 64, 0), edge = world.zombie(5.7, 64, 0);
		effect(edge, SpectritePortModMobEffects.SPECTRITE_RESISTANCE, 3);
		player.attack(target);
		// damage 3 + 2 against resistance level 4; the box widens from 4 to 5
		assertEquals(15.5F, edge.m_21223_());
		// The dx spread of 1.4 tells the area burst apart from the hit burst sent at the same
		// point; the area burst sends each of its colours twice.
		List<SentParticles> burst = particlesAt(3, 65, 0).stream().filter(p -> Math.abs(p.dx() - 1.4) < 1e-9).toList();
		assertTrue(colours(burst) >= 5 && colours(burst) <= 7);
		assertEquals(2 * colours(burst), burst.size());
	}

	@Test
	void noAreaAttackWithoutATierTagOnCooldownOrWithAnEmptyHand() {
		// The first attack is with an empty hand, the second with a plain diamond, and the third
		// with the sword already on a 70-tick cooldown. None of the three reaches the near zombie
		// or plays a sound.
		Zombie target = world.zombie(2, 64, 0), near = world.zombie(3, 64, 0);
		player.attack(target);
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42415_));
		player.attack(target);
		player.setItemSlot(EquipmentSlot.MAINHAND, stack(SpectritePortModItems.DIAMOND_SPECTRITE_SWORD));
		player.m_36335_().m_41524_(SpectritePortModItems.DIAMOND_SPECTRITE_SWORD.get(), 70);
		player.attack(target);
		assertEquals(20F, near.m_21223_());
		assertTrue(world.level.sounds.isEmpty());
	}

	@Test
	void theAttackerAndNonLivingEntitiesInRangeAreSpared() {
		// The attacker stands at x 1, inside the area of any hit on a target at x 2.
		ServerPlayer attacker = world.player(1, 64, 0);
		attacker.setItemSlot(EquipmentSlot.MAINHAND, stack(SpectritePortModItems.DIAMOND_SPECTRITE_SWORD));
		ItemEntity item = new ItemEntity(world.level, 2, 64, 0, new ItemStack(Items.f_42415_));
		world.level.addFreshEntity(item);
		// only the attacker and an item in range: no hit, so no cooldown
		attacker.attack(item);
		assertFalse(attacker.m_36335_().m_41519_(SpectritePortModItems.DIAMOND_SPECTRITE_SWORD.get()));
		Zombie target = world.zombie(2, 64, 0);
		attacker.attack(target);
		// The target takes area and hit damage as in the first test, while the attacker inside the
		// area stays at 20.
		assertEquals(20F - 8.5F - 8F, target.m_21223_());
		assertEquals(20F, attacker.m_21223_());
	}

	@Test
	void aHitFromATierItemPlaysItsSoundAndSendsDistinctColoursAboveTheHurtEntity() {
		player.setItemSlot(EquipmentSlot.MAINHAND, stack(SpectritePortModItems.SPECTRITE_SWORD));
		Zombie zombie = world.zombie(2, 64, 0);
		// A player-attack damage source for this player is enough to start the held tier item's
		// hit effects. The spectrite sword plays the game's explosion at pitch 2 and sends three
		// to five colours, one particle each, one block above the zombie.
		zombie.m_6469_(world.level.damageSources().playerAttack(player), 1F);
		PlayedSound sound = world.level.sounds.get(0);
		assertEquals("minecraft:entity.generic.explode", sound.sound().getLocation().toString());
		assertEquals(2F, sound.pitch());
		List<SentParticles> burst = particlesAt(2, 65, 0);
		assertTrue(colours(burst) >= 3 && colours(burst) <= 5);
		assertEquals(colours(burst), burst.size());
	}

	@Test
	void hitEffectsFollowTheTierAndStopOnCooldown() {
		player.setItemSlot(EquipmentSlot.MAINHAND, stack(SpectritePortModItems.LEGENDARY_SPECTRITE_SWORD));
		Zombie zombie = world.zombie(2, 64, 0);
		zombie.m_6469_(world.level.damageSources().playerAttack(player), 1F);
		// The legendary sword picks one of three spectrite_explosion sounds, so the test accepts
		// any of them.
		assertTrue(world.level.sounds.get(0).sound().getLocation().toString().matches("spectrite_port:spectrite_explosion[123]"));
		long legendaryColours = colours(particlesAt(2, 65, 0));
		assertTrue(legendaryColours >= 5 && legendaryColours <= 7);

		player.m_36335_().m_41524_(SpectritePortModItems.LEGENDARY_SPECTRITE_SWORD.get(), 70);
		// With the sword on cooldown this second hit adds no sound, so the list keeps only the
		// first one.
		zombie.m_6469_(world.level.damageSources().playerAttack(player), 1F);
		assertEquals(1, world.level.sounds.size());
	}

	@Test
	void spectriteDamageFollowsTheDamageRule() {
		// The zombies stand two blocks apart along z, each at its own spot, away from the player.
		Zombie plain = world.zombie(0, 64, 10), resisted = world.zombie(0, 64, 12), cancelled = world.zombie(0, 64, 14), slight = world.zombie(0, 64, 16),
				other = world.zombie(0, 64, 18);
		// Amplifier 0 is resistance level 1, and amplifier 2 is level 3.
		effect(resisted, SpectritePortModMobEffects.SPECTRITE_RESISTANCE, 0);
		effect(cancelled, SpectritePortModMobEffects.SPECTRITE_RESISTANCE, 2);
		// 3.4 counts as damage level 3. The plain zombie takes 6 + 8 + 0.5 = 14.5, the resisted
		// one takes level 3 - 1 = 2, which is 8.5, and 3 - 3 = 0 leaves the cancelled one
		// untouched.
		plain.m_6469_(world.spectriteDamage(), 3.4F);
		resisted.m_6469_(world.spectriteDamage(), 3.4F);
		cancelled.m_6469_(world.spectriteDamage(), 3.4F);
		// Even 0.2 deals level 1, which is 4.5.
		slight.m_6469_(world.spectriteDamage(), 0.2F);
		// Player-attack damage does not go through the rule: the 3.4 is taken as it stands, within
		// float rounding.
		other.m_6469_(world.level.damageSources().playerAttack(player), 3.4F);
		assertEquals(20F - 14.5F, plain.m_21223_());
		assertEquals(20F - 8.5F, resisted.m_21223_());
		assertEquals(20F, cancelled.m_21223_());
		assertEquals(20F - 4.5F, slight.m_21223_());
		assertEquals(20F - 3.4F, other.m_21223_(), 1e-6);
	}

	@Test
	void theDamageEffectHurtsItsBearerWhileItLasts() {
		Zombie zombie = world.zombie(0, 64, 10);
		// 2.4 * 1.65 = 3.96, level 4 against resistance level 3: 4.5 a hit, one hit each 10 ticks of hurt cooldown
		effect(zombie, SpectritePortModMobEffects.SPECTRITE_RESISTANCE, 2);
		// The effect has amplifier 1 and lasts 11 ticks.
		zombie.m_7292_(new MobEffectInstance(SpectritePortModMobEffects.SPECTRITE_DAMAGE_EFFECT.get(), 11, 1));
		world.tick(1);
		// The first hit lands on the first tick.
		assertEquals(15.5F, zombie.m_21223_());
		world.tick(10);
		// The second hit lands ten ticks later, taking 15.5 - 4.5 = 11, and by then the 11 ticks
		// have run out.
		assertEquals(11F, zombie.m_21223_());
		assertFalse(zombie.m_21023_(SpectritePortModMobEffects.SPECTRITE_DAMAGE_EFFECT.get()));
	}

	@Test
	void theOldAreaAttackHelperStillDamagesByItsOwnTable() {
		ItemStack sword = stack(SpectritePortModItems.DIAMOND_SPECTRITE_SWORD);
		player.setItemSlot(EquipmentSlot.MAINHAND, sword);
		Zombie zombie = world.zombie(3, 64, 0);
		// its diamond sword damage is 22: against resistance level 21 that leaves level 1
		effect(zombie, SpectritePortModMobEffects.SPECTRITE_RESISTANCE, 20);
		// The helper is called directly with the player, the sword and three flags, on the point x
		// 2, one block from the zombie at x 3.
		AttackExplosionHelperProcedure.execute(world.level, 2, 64, 0, player, sword, true, false, false);
		assertEquals(15.5F, zombie.m_21223_());
		assertEquals(20F, player.m_21223_());
		// The helper leaves the player holding the sword unhurt and puts the sword on cooldown as
		// an attack would.
		assertTrue(player.m_36335_().m_41519_(sword.m_41720_()));
	}
}
