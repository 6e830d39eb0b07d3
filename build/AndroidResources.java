/*
 * Builds the Android resources that the Java build and the tests rely on. It works through each
 * AAR under target/aars and target/test-aars in sorted order and unpacks it. The classes from the
 * AAR's jars go into the matching class output folder, and any non-empty res folder is compiled by
 * aapt2, with the library's package taken from its manifest. The app's own resources are compiled
 * after the libraries, and then one aapt2 link call takes every compiled archive and the package
 * list to write target/resources.ap_ and the R sources. Finally it deletes the R.java files of the
 * packages in OWN_R and writes the test properties file. Every external command goes through run,
 * which stops the whole step on a non-zero exit.
 */
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by exec-maven-plugin: unpacks the AAR dependencies (classes into the output
 * folders, res/ compiled by aapt2), links the app's resources against Debian's framework-res,
 * writes the R classes of the libraries and Robolectric's test_config.properties.
 * Args: basedir aapt2 framework-res.apk
 */
public class AndroidResources {
    // Packages whose R class the first commit writes by hand, and the manifest's own package.
    private static final List<String> OWN_R = Arrays.asList("com/dalvono/calendarzhonggu",
            "com/blankj/utilcode", "com/obvetro/gremorelib", "com/dalvono/zhongguwannianli");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        String aapt2 = args[1];
        Path target = base.resolve("target");
        Path work = target.resolve("aapt");
        // Holds the compiled resource archives in the order they are passed to link: the libraries
        // in sorted order first, and the app's archive last.
        List<String> overlays = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        // Each pair maps an AAR folder to the output folder its jars unpack into, so test-only
        // libraries land only in test-classes.
        for (String[] pair : new String[][]{{"aars", "classes"}, {"test-aars", "test-classes"}}) {
            File[] aars = target.resolve(pair[0]).toFile().listFiles();
            // listFiles gives null when the folder does not exist, and that folder is then
            // skipped.
            if (aars == null) {
                continue;
            }
            // Sorting fixes the processing order. When two jars hold the same entry path, the one
            // unpacked later overwrites the earlier one, because unzip uses REPLACE_EXISTING.
            Arrays.sort(aars);
            for (File aar : aars) {
                // For example, "lib-1.0.aar" becomes the work folder name "lib-1.0".
                // String.replace removes every occurrence of ".aar", not only the suffix.
                String name = aar.getName().replace(".aar", "");
                Path dir = work.resolve("aar").resolve(name);
                unzip(aar.toPath(), dir, null);
                File[] jars = dir.resolve("libs").toFile().listFiles();
                // The list is the jars under libs/ plus classes.jar. classes.jar is added even
                // when the AAR has none, so the exists check below filters it out.
                List<File> all = new ArrayList<>(jars == null ? new ArrayList<File>() : Arrays.asList(jars));
                all.add(dir.resolve("classes.jar").toFile());
                for (File jar : all) {
                    if (jar.getName().endsWith(".jar") && jar.exists()) {
                        // Entries under META-INF/ are not copied, so only class files and other
                        // resources reach the output folder.
                        unzip(jar.toPath(), target.resolve(pair[1]), "META-INF/");
                    }
                }
                Path res = dir.resolve("res");
                // A res folder with no entries is neither compiled nor linked, and its package is
                // not added to the extra packages.
                if (Files.isDirectory(res) && res.toFile().list().length > 0) {
                    String flat = work.resolve(name + ".zip").toString();
                    run(aapt2, "compile", "--dir", res.toString(), "-o", flat);
                    overlays.add(flat);
                    String manifest = new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), StandardCharsets.UTF_8);
                    // Takes the first package="..." attribute in the manifest text. For example,
                    // package="a.b" adds a.b. If no match is found, the resources are still linked
                    // but no package is recorded.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                    if (m.find()) {
                        packages.add(m.group(1));
                    }
                }
            }
        }
        String appFlat = work.resolve("app.zip").toString();
        run(aapt2, "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appFlat);
        overlays.add(appFlat);
        Path gen = target.resolve("generated-sources/r");
        // --extra-packages joins the library packages with ':' so that aapt2 writes an R class for
        // each of them as well. --auto-add-overlay lets an overlay add resources that no earlier
        // input defines.
        List<String> link = new ArrayList<>(Arrays.asList(aapt2, "link", "-o", target.resolve("resources.ap_").toString(),
                "-I", args[2], "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "--auto-add-overlay", "--java", gen.toString(), "--extra-packages", String.join(":", packages),
                "-A", base.resolve("src/main/assets").toString()));
        // Each compiled archive becomes a "-R path" pair, in the order it was collected.
        for (String flat : overlays) {
            link.add("-R");
            link.add(flat);
        }
        run(link.toArray(new String[0]));
        // Removes the R.java that link generated for each listed package. deleteIfExists ignores a
        // package for which no file was written.
        for (String own : OWN_R) {
            Files.deleteIfExists(gen.resolve(own).resolve("R.java"));
        }
        // The file goes into the test-classes folder, so it is on the test classpath next to the
        // compiled tests.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        String props = "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.dalvono.calendarzhonggu\n";
        Files.write(config, props.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Copies every file entry of the zip under the target folder, creating parent folders as
     * needed. Directory entries are skipped, and when skipPrefix is non-null, entries starting
     * with it are skipped too.
     */
    private static void unzip(Path zip, Path to, String skipPrefix) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (e.isDirectory() || (skipPrefix != null && e.getName().startsWith(skipPrefix))) {
                    continue;
                }
                Path out = to.resolve(e.getName()).normalize();
                Files.createDirectories(out.getParent());
                // Files.copy reads the stream only up to the end of the current entry.
                // REPLACE_EXISTING lets a rerun or a later archive overwrite files already there.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static void run(String... cmd) throws Exception {
        // inheritIO sends the tool's output straight to the build's console. A non-zero exit code
        // raises an exception that names the full command.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("failed: " + String.join(" ", cmd));
        }
    }
}
