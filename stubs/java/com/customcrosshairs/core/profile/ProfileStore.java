// Stand-in for Valorant Crosshair Mod's ProfileStore.
package com.customcrosshairs.core.profile;

import com.customcrosshairs.core.model.*;
import java.util.List;

public class ProfileStore {
    public final CrosshairProfile[] slots = {new CrosshairProfile(CrosshairSpec.builder().customColor(0xFF00FF00)
            .dotThickness(1).groups(List.of(LineGroup.builder(0).show(true).offset(3).length(4).build())).build(), 2),
            null, null};
    public int active;

    public CrosshairProfile activeProfile() { return slots[active]; }
    public boolean isOccupied(int index) { return index >= 0 && index < slots.length && slots[index] != null; }
}
