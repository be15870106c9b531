/*
 * Drives the mod end to end: most tests run the stub Main in a fresh JVM, feed it commands on
 * standard input and search its printed draw calls plus the client config's text. Expected strings
 * are fill and text lines exactly as GuiGraphics prints them, so they are tied to the stubs'
 * coordinates and colours.
 */
package com.chad.tensuracrosshairs;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.Test;

class JobsTest {
    static final String PAGE = "home\nclick 400 10\n", RAPHAEL = "fill 228 123 252 147 FFEAFBFF\n";
    final Path game = Path.of("target/games/" + System.nanoTime());
    final Path config = Files.createDirectories(game.resolve("config"));
    final Path preset = config.resolve("tensura_crosshairs-client.toml"), mod = config.resolve("customcrosshairs.toml");

    /** The frames for the commands, then the config; a preset id given is written there first. */
    String play(String id, String commands) throws Exception {
        if (id != null) Files.writeString(preset, "preset = \"" + id + "\"");
        // Reuses the running java executable; cp.txt must hold a colon-separated classpath, and
        // the child's standard input comes from the file named in.
        Process start = new ProcessBuilder(ProcessHandle.current().info().command().get(),
                "-Dminecraft.gameDir=" + game, "-cp", "target/classes:" + Files.readString(Path.of("target/cp.txt")),
                "net.minecraft.client.main.Main").redirectError(ProcessBuilder.Redirect.INHERIT)
                .redirectInput(Files.writeString(game.resolve("in"), commands).toFile()).start();
        // readAllBytes returns only when the child closes its output, so the config is read after
        // the run has ended.
        return new String(start.getInputStream().readAllBytes()) + Files.readString(preset);
    }

    JobsTest() throws Exception {}

    void has(String text, String... parts) {
        for (String part : parts) assertTrue(text.contains(part), part);
    }

    @Test
    void configIsMadeKeptAndResetWhenUnknown() throws Exception {
        // A missing file gets the defaults with their comments; an unknown id fails validation and
        // is reset to personal.
        has(play(null, ""), "#personal uses", "= \"personal\"");
        has(play("raphael", ""), "= \"raphael\"");
        has(play("bogus", ""), "= \"personal\"");
    }

    @Test
    void homeButtonOpensThePage() throws Exception {
        // The button spans 395,4 to 474,22, so a click at 400,10 hits it; its label sits at x+4
        // and y+(18-8)/2 = 9, and the trailing "-- " shows nothing is drawn after it.
        has(play(null, PAGE), "395 4 474 22 FF1B2740\ntext 399 9 FFFFFFFF tensura_crosshairs.open\n-- ", "title");
    }

    @Test
    void rowClickPreviewsItsPreset() throws Exception {
        // After the split, frames[1] is the page just opened and frames[2] follows the row click.
        String[] frames = play(null, PAGE + "click 20 75\n").split("-- click");
        for (var preset : BuiltInCrosshairs.ALL) has(frames[1], preset.nameKey() + "\n");
        has(frames[1], "title\n", "slots\n", "sage.tip\n", "use\n", "personal\n", "back\n",
                "E18\nfill 332 104 342 114 FF8");
        // The dot colour turning from FF8 to FFE and the chosen-button blue show that the row at y
        // 75 previews raphael.
        has(frames[2], "70 194 90 FF3FD8FF", "E18\nfill 332 104 342 114 FFE", "raphael.tip\n", "use\n");
    }

    @Test
    void useSelectsThePreviewAndTurnsTheCrosshairModOn() throws Exception {
        Files.writeString(mod, "enabled = false");
        String[] frames = play(null, PAGE + "click 20 75\nclick 300 220\nclick 20 50\nclick 20 75\n").split("-- c");
        has(frames[3], "FF2A2A2A\ntext 210 219 FF808080 tensura_crosshairs.selected");
        has(frames[4] + frames[5] + Files.readString(mod), "use\n", "selected\n", "= \"raphael\"", "enabled = true");
    }

    @Test
    void personalSelectsPersonalAndClosesThePage() throws Exception {
        has(play("raphael", PAGE + "click 20 245\n"), "raphael.tip\n", "selected\n", "245\nfill 395", "= \"personal\"");
    }

    @Test
    void backClosesThePageAndKeepsThePreset() throws Exception {
        has(play("raphael", PAGE + "click 400 245\n"), "245\nfill 395", "= \"raphael\"");
    }

    @Test
    void inGameCrosshairIsThePresetOrNothingWhileTheCrosshairModIsOff() throws Exception {
        // With no screen open the HUD is drawn: raphael's square instead of the stub's green
        // crosshair, right before the config's leading #.
        has(play("raphael", "home\nesc\n"), "FFEAFBFF\n" + RAPHAEL + "#");
        Files.writeString(mod, "enabled = false");
        has(play("raphael", "home\nesc\n"), "esc\n#");
    }

    @Test
    void profileKeysSelectPersonalUnlessTheSlotIsEmpty() throws Exception {
        for (String key : new String[] {"slot 0", "next", "previous"}) {
            // Slot 1 is empty, so raphael stays; each key then lands on slot 0, the stub's only
            // profile (next tries 1, 2, then 0), drawing its dot at 240±1 and its square at
            // 240±(3+4+2).
            has(play("raphael", "slot 1\n" + key + "\n"), RAPHAEL + "-- " + key + "\nfill 239 134 241 136 FF00FF00\n"
                    + "fill 231 126 249 144 FF00FF00\n#");
        }
    }

    @Test
    void selectIgnoresUnknownAndUnchangedIds() throws Exception {
        System.setProperty("minecraft.gameDir", game.toString());
        new ModContainer("tensura_crosshairs").registerConfig(ModConfig.Type.CLIENT, CrosshairSelection.SPEC);
        // Registering just wrote this file, so its absence afterwards shows that neither select
        // call saved.
        Files.delete(preset);
        CrosshairSelection.select("bogus");
        CrosshairSelection.select("personal");
        assertTrue(Files.notExists(preset));
    }
}
