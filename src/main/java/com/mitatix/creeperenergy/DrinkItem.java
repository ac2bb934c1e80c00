/*
 * A drink item used over 32 ticks. On the server it applies its flavor's effects, optionally
 * launches the drinker with a wind burst, raises caffeine, records the flavor as discovered and
 * turns into that flavor's empty can. Tooltips read the client discovery mask: unknown flavors
 * show a single placeholder line, while known ones list each effect with its level, duration and
 * any special mechanic.
 */
package com.mitatix.creeperenergy;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.windcharge.AbstractWindCharge;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class DrinkItem extends Item {
    private final Flavors.Flavor flavor;
    /**
     * Kept as a supplier and read only when a drink finishes, so the can need not be built before
     * this drink.
     */
    private final Supplier<Item> emptyCan;

    public DrinkItem(Item.Properties properties, Flavors.Flavor flavor, Supplier<Item> emptyCan) {
        super(properties);
        this.flavor = flavor;
        this.emptyCan = emptyCan;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Drinking always starts; finishUsingItem runs once the 32-tick use completes.
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(player.getItemInHand(hand));
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity user) {
        return 32;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity user) {
        // Effects, sounds and inventory changes happen only on the server; the client returns the
        // stack unchanged.
        if (!level.isClientSide) {
            for (Flavors.EffectSpec spec : flavor.effects()) {
                Holder.Reference<MobEffect> effect = BuiltInRegistries.MOB_EFFECT.getHolderOrThrow(
                        ResourceKey.create(Registries.MOB_EFFECT, ResourceLocation.parse(spec.id())));
                // Spec levels are 1-based, so Haste 2 becomes amplifier 1.
                user.addEffect(new MobEffectInstance(effect, spec.ticks(), spec.level() - 1));
            }
            // Calling equals on the literal avoids a null check for flavors that have no mechanic.
            if ("wind_charge_burst".equals(flavor.specialMechanic())) {
                // A small burst that starts no fire, centred half a block below the drinker, using
                // the wind charge damage calculator, particles and sound.
                level.explode(null, null, AbstractWindCharge.EXPLOSION_DAMAGE_CALCULATOR, user.getX(), user.getY() - 0.5, user.getZ(),
                        1.2f, false, Level.ExplosionInteraction.TRIGGER,
                        ParticleTypes.GUST_EMITTER_SMALL, ParticleTypes.GUST_EMITTER_LARGE, SoundEvents.WIND_CHARGE_BURST);
                Vec3 motion = user.getDeltaMovement();
                // Upward speed rises to at least 2.0 while horizontal motion is kept; the flags
                // push the new velocity to the client, and resetting fall distance drops any fall
                // built up before.
                user.setDeltaMovement(motion.x, Math.max(motion.y, 2.0), motion.z);
                user.hasImpulse = true;
                user.hurtMarked = true;
                user.resetFallDistance();
            }
            level.playSound(null, user.blockPosition(), SoundEvents.GENERIC_DRINK, SoundSource.PLAYERS, 1.0f, 1.0f);
            // Only players gain caffeine, the use stat and the discovery; other entities just get
            // the effects and the can.
            if (user instanceof ServerPlayer player) {
                CaffeineLogic.onDrink(player);
                player.awardStat(Stats.ITEM_USED.get(this));
                DiscoveryData.discover(player, flavor.index());
                // Creative players keep the full drink instead of getting an empty can.
                if (player.getAbilities().instabuild) return stack;
            }
            // Drinks stack to one, so returning the can replaces the whole held stack.
            return new ItemStack(emptyCan.get());
        }
        return stack;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> lines, TooltipFlag flag) {
        // Until this flavor's bit arrives from the server, its effects stay hidden.
        if (!DiscoveryClient.knows(flavor.index())) {
            lines.add(Component.translatable("tooltip.creeper_energy.unknown").withStyle(ChatFormatting.GRAY));
            return;
        }
        for (Flavors.EffectSpec spec : flavor.effects()) {
            Holder.Reference<MobEffect> holder = BuiltInRegistries.MOB_EFFECT.getHolderOrThrow(
                    ResourceKey.create(Registries.MOB_EFFECT, ResourceLocation.parse(spec.id())));
            MobEffect effect = holder.value();
            // Level 1 shows no numeral; higher levels go through roman, which spells only 2 to 4
            // and falls back to digits.
            String level = spec.level() > 1 ? " " + roman(spec.level()) : "";
            // Minutes are ticks / 1200 and seconds are (ticks / 20) % 60, so 2400 shows (2:00) and
            // 900 shows (0:45); instant effects such as instant health show no time.
            String duration = effect.isInstantenous()
                    ? ""
                    : String.format(" (%d:%02d)", spec.ticks() / 1200, (spec.ticks() / 20) % 60);
            // Harmful effects are shown in red and all others in blue.
            lines.add(Component.translatable(effect.getDescriptionId()).append(level + duration)
                    .withStyle(effect.getCategory() == MobEffectCategory.HARMFUL ? ChatFormatting.RED : ChatFormatting.BLUE));
        }
        if (flavor.specialMechanic() != null) {
            lines.add(Component.translatable("tooltip.creeper_energy." + flavor.specialMechanic()).withStyle(ChatFormatting.BLUE));
        }
    }

    private static String roman(int level) {
        return switch (level) {
            case 2 -> "II";
            case 3 -> "III";
            case 4 -> "IV";
            default -> Integer.toString(level);
        };
    }
}
