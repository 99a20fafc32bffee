/*
 * Prepares an Android module for a plain Maven build and Robolectric tests. main reads the main
 * and test AAR lists, unpacks each AAR once under target/aars, and copies its jar contents into
 * target/classes or target/test-classes, passing class files of non-androidx artifacts through
 * jetify. It also collects the resource folders and manifest packages of main AARs. runAapt then
 * compiles app and library resources in one aapt call into R sources and a resource package, and
 * main finishes with the properties file that points the tests at the manifest and that package.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources: does what the Android Gradle plugin would.
 * Unpacks the AARs listed by dependency:build-classpath, puts their classes into target/classes
 * (test-only AARs into target/test-classes), renames old support-library class names to androidx
 * (jetifier), runs Debian's aapt once for every R class, and writes Robolectric's test config.
 */
public class AndroidPrep {
    /**
     * Passed to aapt with -I so that app and library resources can refer to android: resources.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Starting set for --extra-packages: aapt writes an R class into each of these, plus the
     * package of each main AAR that has resources.
     */
    static final String[] OWN_PACKAGES = {"com.velbenia.base", "com.velbenia.account", "com.velbenia.home",
            "com.velbenia.study", "com.velbenia.profile", "com.velbenia.college"};
    /**
     * Pairs of internal-name fragments, applied in order by plain substring replacement, so one
     * pair covers a class in every form it takes in a constant pool; e.g.
     * Landroid/support/v4/app/Fragment; becomes Landroidx/fragment/app/Fragment;. The last pair
     * renames every class under the annotation package at once.
     */
    static final String[][] JETIFY = {
            {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
            {"android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/annotation/", "androidx/annotation/"}};

    /**
     * args[0] is the module's base directory; both list files are read from its target folder, and
     * a missing one counts as empty.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = base.resolve("target");
        Path aars = target.resolve("aars");
        Set<String> main = readList(target.resolve("aar-main.txt"));
        Set<String> test = readList(target.resolve("aar-test.txt"));
        // An AAR on both lists is handled as main only, so its classes go to target/classes and
        // its resources reach aapt.
        test.removeAll(main);
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>(Arrays.asList(OWN_PACKAGES));
        for (String aar : concat(main, test)) {
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(name);
            // .done is written only after unzip and fixResources finish, so an interrupted unpack
            // is redone on the next run, while a finished one is neither unzipped nor patched
            // again.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(Paths.get(aar), dir);
                fixResources(dir.resolve("res"));
                Files.createFile(dir.resolve(".done"));
            }
            Path out = target.resolve(main.contains(aar) ? "classes" : "test-classes");
            // Artifacts whose file name starts with androidx. or whose repository path has an
            // /androidx/ segment already use the new names and are copied unchanged.
            boolean jetify = !name.startsWith("androidx.") && !aar.contains("/androidx/");
            List<Path> jars = new ArrayList<>();
            // Besides classes.jar, each .jar under libs is merged into the same output folder; an
            // entry with the same name as an earlier one overwrites it.
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            for (Path jar : jars) copyClasses(jar, out, jetify);
            Path res = dir.resolve("res");
            // Only main AARs with at least one regular file under res feed aapt; test AARs add
            // classes only.
            if (main.contains(aar) && Files.isDirectory(res) && hasFiles(res)) {
                resDirs.add(res.toString());
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                if (pkg != null) packages.add(pkg);
            }
        }
        // Runs after the loop because aapt needs every resource folder and package in a single
        // invocation.
        runAapt(base, target, resDirs, packages);
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Robolectric reads com/android/tools/test_config.properties from the test classpath; the
        // resource entry is the package runAapt has just written.
        Files.write(cfg, Arrays.asList(
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
                "android_resource_apk=" + target.resolve("android/resources.ap_"),
                "android_custom_package=com.velbenia.xiaojing"), StandardCharsets.UTF_8);
    }

    /**
     * Reads one path-separator-joined line as dependency:build-classpath writes it; the
     * LinkedHashSet keeps classpath order and drops duplicates.
     */
    static Set<String> readList(Path file) throws IOException {
        Set<String> out = new LinkedHashSet<>();
        if (!Files.exists(file)) return out;
        for (String p : new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim().split(File.pathSeparator)) {
            if (!p.isEmpty()) out.add(p);
        }
        return out;
    }

    static List<String> concat(Set<String> a, Set<String> b) {
        List<String> l = new ArrayList<>(a);
        l.addAll(b);
        return l;
    }

    /**
     * True if a regular file exists at any depth, so a res tree holding only empty folders is
     * skipped.
     */
    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /**
     * Each entry name is resolved against dir, and parent folders are created per file so entries
     * work even without their directory entries.
     */
    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path p = dir.resolve(e.getName()).normalize();
                if (e.isDirectory()) {
                    Files.createDirectories(p);
                } else {
                    Files.createDirectories(p.getParent());
                    Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * META-INF entries are skipped so library manifests and signature files stay out of the
     * classes; every other file is copied, but only .class files are rewritten.
     */
    static void copyClasses(Path jar, Path out, boolean jetify) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path p = out.resolve(e.getName());
                Files.createDirectories(p.getParent());
                byte[] bytes = in.readAllBytes();
                if (jetify && e.getName().endsWith(".class")) bytes = jetify(bytes);
                Files.write(p, bytes);
            }
        }
    }

    /** Rewrites the class file's UTF8 constants, renaming support-library classes to androidx. */
    static byte[] jetify(byte[] b) throws IOException {
        // Walks the class-file layout: magic number, two version shorts, then the constant pool
        // entry by entry, where only UTF8 entries (tag 1) change. Everything after the pool refers
        // to entries by index, so it is copied verbatim at the end.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        // The count is one more than the number of slots, so indices run from 1 to count - 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    // readUTF and writeUTF use the same length-prefixed modified UTF-8 as class
                    // files, so a longer replacement just gets a larger length prefix.
                    String s = in.readUTF();
                    for (String[] m : JETIFY) s = s.replace(m[0], m[1]);
                    out.writeUTF(s);
                    break;
                case 3: case 4: out.writeInt(in.readInt()); break;
                // Long and double constants take two pool slots, hence the extra increment.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // Each of these tags carries two 2-byte indices, copied together as one int.
                default: out.writeInt(in.readInt()); break; // 9, 10, 11, 12, 17, 18
            }
        }
        out.write(in.readAllBytes());
        out.flush();
        return bo.toByteArray();
    }

    /** aapt v1 does not read three forms that newer AARs use; rewrite the unpacked copies. */
    static void fixResources(Path res) throws IOException {
        // Called only on a fresh unpack, so only the copies under target/aars are edited.
        if (!Files.isDirectory(res)) return;
        Pattern id = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
        // attr catches a format attribute before the android: name and attr2 one after it; both
        // drop it, e.g. <attr format="color" name="android:textColor"/> becomes <attr
        // name="android:textColor"/>.
        Pattern attr = Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*name=\"android:[^\"]+\"[^>]*>)");
        Pattern attr2 = Pattern.compile("(<attr\\b[^>]*name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String t = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
            // Turns <id name="x"/> into the <item type="id" name="x"/> form.
            String n = id.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
            n = attr.matcher(n).replaceAll("$1$2");
            n = attr2.matcher(n).replaceAll("$1");
            // In layout folders such as layout and layout-land each @id/ reference becomes @+id/,
            // so an id first met as a reference gets declared there.
            if (f.getParent().getFileName().toString().startsWith("layout")) {
                n = n.replace("\"@id/", "\"@+id/");
            }
            // A file is written back only when one of the rewrites changed it.
            if (!n.equals(t)) Files.write(f, n.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Returns the first package attribute in the manifest text, or null when the file or the
     * attribute is missing.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    static void runAapt(Path base, Path target, List<String> resDirs, Set<String> packages) throws Exception {
        Path gen = target.resolve("generated-sources/aapt");
        Path apk = target.resolve("android/resources.ap_");
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        // The app's own package, the one the test config names as custom package, is taken out of
        // the extra packages; the caller's set is changed too.
        packages.remove("com.velbenia.xiaojing");
        // -m writes R.java into package folders under gen, -f overwrites earlier output, and the
        // extra packages are joined with colons, e.g. a.b:c.d.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", apk.toString(), "--extra-packages", String.join(":", packages)));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // The module's own res comes first, then each main AAR's res in classpath order.
        cmd.add("-S");
        cmd.add(base.resolve("src/main/res").toString());
        for (String r : resDirs) {
            cmd.add("-S");
            cmd.add(r);
        }
        // inheritIO sends aapt's output to this build's console; a non-zero exit stops the build
        // with an exception.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }
}
