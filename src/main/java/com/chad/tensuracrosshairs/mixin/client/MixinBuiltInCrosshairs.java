package com.chad.tensuracrosshairs.mixin.client;

import com.chad.tensuracrosshairs.CrosshairSelection;
import com.customcrosshairs.client.CustomCrosshairs;
import com.customcrosshairs.core.model.CrosshairProfile;
import com.customcrosshairs.core.model.CrosshairSpec;
import com.customcrosshairs.core.profile.ContextResolver;
import com.customcrosshairs.core.profile.ProfileStore;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes the built-in crosshairs use the selection-resolved profile. Three patches:
 * <ol>
 *   <li>the draw reads the selection-resolved profile;</li>
 *   <li>{@code resolve} resolves against the selection-resolved profile;</li>
 *   <li>slot/cycle changes switch the selection to personal.</li>
 * </ol>
 */
@Mixin(value = CustomCrosshairs.class, remap = false)
public abstract class MixinBuiltInCrosshairs {

    /** The draw reads the selection-resolved profile; without one it falls back to the store's active profile. */
    @Redirect(method = "onRenderCrosshair", at = @At(value = "INVOKE",
            target = "Lcom/customcrosshairs/core/profile/ProfileStore;activeProfile()"
                    + "Lcom/customcrosshairs/core/model/CrosshairProfile;"))
    private CrosshairProfile tensuraCrosshairs$renderProfile(ProfileStore store) {
        CrosshairProfile profile = CrosshairSelection.profile();
        // A null selection falls back to the store's profile, so the draw never receives null from
        // this redirect.
        return profile == null ? store.activeProfile() : profile;
    }

    /**
     * Resolves against the selection-resolved profile when there is one, cancelling the original
     * (which resolves against the store's active profile).
     */
    @Inject(method = "resolve(Ljava/lang/String;Lcom/customcrosshairs/core/profile/ContextResolver$TagMatcher;I)"
            + "Lcom/customcrosshairs/core/model/CrosshairSpec;", at = @At("HEAD"), cancellable = true)
    private void tensuraCrosshairs$resolve(String slot, ContextResolver.TagMatcher matcher, int overrideColor,
                                           CallbackInfoReturnable<CrosshairSpec> cir) {
        CrosshairProfile profile = CrosshairSelection.profile();
        if (profile != null) {
            // Setting a return value on this cancellable HEAD inject skips the original body, so
            // the store's active profile is never consulted here; with no selection the original
            // resolve runs unchanged.
            cir.setReturnValue(ContextResolver.resolveIn(profile, CustomCrosshairs.get().store(),
                    new ContextResolver.Context(slot, matcher, overrideColor, null)));
        }
    }

    /** Switches to the personal selection when {@code setActiveSlot} targets an occupied slot. */
    @Inject(method = "setActiveSlot", at = @At("HEAD"))
    private void tensuraCrosshairs$personalSlot(int index, CallbackInfoReturnable<Boolean> cir) {
        // This runs before the original setActiveSlot, so the selection switches even if that call
        // then returns false; an empty slot leaves the selection as it is.
        if (CustomCrosshairs.get().store().isOccupied(index)) {
            CrosshairSelection.personal();
        }
    }

    /** Switches to the personal selection whenever the profile is cycled. */
    @Inject(method = {"nextProfile", "previousProfile"}, at = @At("HEAD"))
    private void tensuraCrosshairs$personalCycle(CallbackInfoReturnable<Integer> cir) {
        // Runs at HEAD of both cycle methods, before the profile changes and whatever index they
        // return.
        CrosshairSelection.personal();
    }
}
