// Build step run by Maven (generate-sources): `java build/Prepare.java <target dir> <whole>`.
// 1. Copies src/main/java and stubs/ into target/gen, less the files listed in build/left-out.txt
//    (nothing is left out when <whole> is true).
// 2. Unzips each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
//    target/test-classes), and copies its res/ patched for Debian's aapt v1.
// 3. Runs aapt over src/main/res and the AARs' res/, giving target/resources.ap_ and the app's R,
//    then writes an R class for each AAR package from its R.txt with the app's ids.
// 4. Writes com/android/tools/test_config.properties, which Robolectric reads.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state is static and set by main. target and gen are absolute paths taken from the first
 * argument. frameworkAttrs is filled only when the AARs are extracted again, which is also the
 * only path that reaches dropUnknownAndroidAttrs, so that method never sees it null.
 */
public class Prepare {
    /**
     * Both aapt dump and aapt package read this apk, the first for the known attr names and the
     * second as the -I include.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path target, gen;
    static Set<String> frameworkAttrs;

    /**
     * Runs each step in a fixed order. Sources are copied, the AARs are extracted only when their
     * names changed, aapt always runs, and the Robolectric config is written last. args[1] goes
     * through Boolean.parseBoolean, so any text other than "true" (in any case) applies the
     * left-out list.
     */
    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]).toAbsolutePath();
        gen = target.resolve("gen");
        boolean whole = Boolean.parseBoolean(args[1]);
        copySources(whole);
        Map<String, Path> mainAars = list(target.resolve("aars/main")), testAars = list(target.resolve("aars/test"));
        // An AAR found in both folders counts as main only, so its classes go to target/classes
        // and its res/ is kept.
        testAars.keySet().removeAll(mainAars.keySet());
        Path stamp = target.resolve("aars/extracted.stamp");
        // Both maps are TreeMaps, so the stamp text is stable for the same names, for example "[a,
        // b] [c]". The stamp records names only, not file contents.
        String aarList = mainAars.keySet() + " " + testAars.keySet();
        // Extraction is needed when the stamp is missing or its text differs from the current name
        // lists.
        boolean fresh = !Files.exists(stamp) || !Files.readString(stamp).equals(aarList);
        if (fresh) {
            frameworkAttrs = frameworkAttrs();
            // Clears res/ copies from earlier extractions before the new ones are written.
            deleteTree(target.resolve("aar-res"));
            for (Path aar : mainAars.values()) extract(aar, target.resolve("classes"), true);
            for (Path aar : testAars.values()) extract(aar, target.resolve("test-classes"), false);
            Files.createDirectories(stamp.getParent());
            // The stamp is written only after every AAR is extracted, so a failure part way leaves
            // the old or no stamp and the next run extracts again.
            Files.writeString(stamp, aarList);
        }
        // Runs even when extraction was skipped, reading the aar-res folders left by an earlier
        // run. Only main AARs contribute res/.
        aapt(mainAars.keySet());
        testConfig();
    }

    /**
     * Keys are file names with ".aar" removed, sorted by the TreeMap. A missing folder gives an
     * empty map.
     */
    static Map<String, Path> list(Path dir) throws IOException {
        Map<String, Path> m = new TreeMap<>();
        if (Files.isDirectory(dir))
            try (Stream<Path> s = Files.list(dir)) { s.filter(p -> p.toString().endsWith(".aar")).forEach(p -> m.put(p.getFileName().toString().replace(".aar", ""), p)); }
        return m;
    }

    // ---- 1. sources ----
    static void copySources(boolean whole) throws IOException {
        // Entries are compared with the walked path's toString(), which starts with the relative
        // root, for example "src/main/java/a/B.java". After strip(), blank lines and lines
        // starting with # are ignored.
        Set<String> leftOut = new HashSet<>();
        if (!whole)
            for (String line : Files.readAllLines(Paths.get("build/left-out.txt"))) {
                line = line.strip();
                if (!line.isEmpty() && !line.startsWith("#")) leftOut.add(line);
            }
        // Records every listed path that was actually found. Whatever remains after removing these
        // names no existing file and stops the build. When whole is true the set is empty, so the
        // check passes.
        Set<String> seen = new HashSet<>();
        copyTree(Paths.get("src/main/java"), gen.resolve("src"), leftOut, seen);
        copyTree(Paths.get("stubs"), gen.resolve("stubs"), leftOut, seen);
        leftOut.removeAll(seen);
        if (!leftOut.isEmpty()) throw new IllegalStateException("build/left-out.txt names missing files: " + leftOut);
    }

    static void copyTree(Path from, Path to, Set<String> leftOut, Set<String> seen) throws IOException {
        // The destination is wiped first so files removed from the source don't survive. A missing
        // source leaves an empty destination folder.
        deleteTree(to);
        Files.createDirectories(to);
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = p.toString();
                if (leftOut.contains(rel)) { seen.add(rel); continue; }
                // Rebuilds the path relative to the source root under the destination.
                Path dest = to.resolve(from.relativize(p).toString());
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- 2. AARs ----
    static void extract(Path aar, Path classes, boolean withRes) throws IOException {
        // Derived the same way as list's keys, so the aar-res folder name matches the name aapt()
        // looks up.
        String name = aar.getFileName().toString().replace(".aar", "");
        Path res = target.resolve("aar-res").resolve(name);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Jars are unpacked whatever withRes says, so test AARs give classes only.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))
                    try (InputStream in = zip.getInputStream(e)) { unzip(in, classes); }
                else if (withRes && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                    // Drops resource folders whose -vN qualifier is above 29, and navigation
                    // resources. For example, values-v31 is skipped, while values-v21 and values
                    // are kept.
                    if (n.startsWith("res/") && (tooNew(n.split("/")[1]) || n.startsWith("res/navigation"))) continue;
                    Path dest = res.resolve(n);
                    Files.createDirectories(dest.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        // Patching runs only when the AAR actually had a res/ folder.
        if (Files.isDirectory(res.resolve("res"))) patchRes(res.resolve("res"));
    }

    static boolean tooNew(String folder) {
        // Uses the first -v followed by digits anywhere in the folder name. layout-sw600dp-v13
        // gives 13, and a name with no such part is never too new.
        Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    static void unzip(InputStream in, Path to) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // Drops META-INF entries except *.kotlin_module files. Same-named files from different
            // jars overwrite one another in extraction order.
            if (e.isDirectory() || (e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module"))) continue;
            Path dest = to.resolve(e.getName());
            Files.createDirectories(dest.getParent());
            // Files.copy reads the stream only to the end of the current entry, so the loop then
            // moves to the next one.
            Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static Set<String> frameworkAttrs() throws Exception {
        // Merges stderr into stdout, so the regex also scans any error text.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        // Reads all output before waitFor, so the process can't stall on a full pipe. Names come
        // from lines containing "android:attr/NAME:".
        Matcher m = Pattern.compile("android:attr/(\\w+):").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) attrs.add(m.group(1));
        if (p.waitFor() != 0) throw new IllegalStateException("aapt dump failed");
        return attrs;
    }

    // aapt v1 can't read some parts of newer AARs' res/: rewrite them into forms it reads.
    static void patchRes(Path res) throws IOException {
        // Macros from all files are collected before any substitution, so a file can use a macro
        // defined in a later file.
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        // Matches only macros with plain text bodies. The trailing whitespace is consumed, so
        // removing a macro leaves no blank line.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path p : xmls) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).strip());
        }
        for (Path p : xmls) {
            String x = Files.readString(p), y = x;
            // Tests the parent folder name, so values-night and values-v21 count as values files
            // too.
            boolean values = p.getParent().getFileName().toString().startsWith("values");
            y = macro.matcher(y).replaceAll("");
            // Up to three passes resolve macros whose values name other macros, for example
            // @macro/a becomes @macro/b and then b's text. Unknown names become @null.
            for (int i = 0; i < 3 && y.contains("@macro/"); i++)
                y = Pattern.compile("@macro/([\\w.]+)").matcher(y).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), "@null")));
            if (values) {
                y = y.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                y = y.replaceAll("<id name=\"([^\"]+)\"\\s*>[^<]*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Only bare numbers or percentages match. For example, <dimen name="x">50%</dimen>
                // becomes a fraction item holding 50%, while 12dp is left alone.
                y = y.replaceAll("<dimen name=\"([^\"]+)\">([-\\d.]+%p?)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                // An <attr> naming an android: attribute keeps its name but loses its format=
                // part.
                y = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(y)
                        .replaceAll(r -> Matcher.quoteReplacement(r.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                y = dropUnknownAndroidAttrs(y);
                y = dedupeStyleables(y);
            } else {
                // Only references at the start of a quoted value change. @+id creates the id if no
                // values file declares it.
                y = y.replace("\"@id/", "\"@+id/");
            }
            // Files are rewritten only when something changed.
            if (!y.equals(x)) Files.writeString(p, y);
        }
    }

    /**
     * Removes android: attr declarations and style items whose name the framework apk lacks,
     * together with their leading whitespace. Items with nested elements don't match [^<]* and are
     * kept.
     */
    static String dropUnknownAndroidAttrs(String y) {
        y = Pattern.compile("\\s*<attr name=\"android:(\\w+)\"\\s*/>").matcher(y)
                .replaceAll(r -> frameworkAttrs.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
        return Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>").matcher(y)
                .replaceAll(r -> frameworkAttrs.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
    }

    /**
     * Inside each declare-styleable block, only the first <attr> of each name is kept. For
     * example, attrs a, b, a leave a and b. Text outside the blocks is copied unchanged by
     * appendTail.
     */
    static String dedupeStyleables(String y) {
        Matcher block = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(y);
        StringBuilder out = new StringBuilder();
        while (block.find()) {
            Set<String> names = new HashSet<>();
            Matcher a = Pattern.compile("(?s)\\s*<attr name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block.group());
            StringBuilder b = new StringBuilder();
            while (a.find()) a.appendReplacement(b, names.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            a.appendTail(b);
            block.appendReplacement(out, Matcher.quoteReplacement(b.toString()));
        }
        block.appendTail(out);
        return out.toString();
    }

    // ---- 3. aapt and R ----
    static void aapt(Set<String> aarNames) throws Exception {
        Path aaptGen = gen.resolve("aapt"), r = gen.resolve("r");
        // Both output folders are cleared every run, so the R sources always match this aapt pass.
        deleteTree(aaptGen);
        deleteTree(r);
        Files.createDirectories(aaptGen);
        // -m writes R.java under package folders in -J. --auto-add-overlay lets the later -S
        // folders add resources the app's own res lacks. R.txt goes into aaptGen.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-J", aaptGen.toString(),
                "--output-text-symbols", aaptGen.toString(), "-F", target.resolve("resources.ap_").toString()));
        if (Files.isDirectory(Paths.get("src/main/res"))) cmd.addAll(List.of("-S", "src/main/res"));
        for (String name : aarNames) {
            Path res = target.resolve("aar-res").resolve(name).resolve("res");
            if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        }
        if (Files.isDirectory(Paths.get("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        // inheritIO sends aapt's messages straight to the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> ids = new HashMap<>();          // "type name" -> value
        Map<String, List<String>> arrays = new HashMap<>(); // styleable -> ids in the app's order
        for (String line : Files.readAllLines(aaptGen.resolve("R.txt"))) {
            // R.txt lines look like "int attr foo 0x7f010000" or "int[] styleable Foo {
            // 0x7f010000, 0x7f010001 }". A styleable index line such as "int styleable Foo_bar 1"
            // lands in ids as "styleable Foo_bar".
            String[] f = line.split(" ", 4);
            if (f[0].equals("int[]")) arrays.put(f[2], List.of(f[3].replaceAll("[{}\\s]", "").split(",")));
            else ids.put(f[1] + " " + f[2], f[3]);
        }
        // The app's own R, as aapt wrote it.
        try (Stream<Path> s = Files.walk(aaptGen)) {
            for (Path java : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".java"))::iterator) {
                Path dest = r.resolve(aaptGen.relativize(java).toString());
                Files.createDirectories(dest.getParent());
                // r was just cleared, so plain copy without replace can't hit an existing file.
                Files.copy(java, dest);
            }
        }
        // An R class for each AAR package, with the app's ids.
        Map<String, Map<String, Map<String, String>>> packages = new TreeMap<>();
        for (String name : aarNames) {
            Path dir = target.resolve("aar-res").resolve(name);
            // An AAR needs both files, R.txt for names and the manifest for its package.
            if (!Files.exists(dir.resolve("R.txt")) || !Files.exists(dir.resolve("AndroidManifest.xml"))) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            // Skips the app's own package, whose R was copied from aapt's output above.
            if (!m.find() || m.group(1).equals("com.cydabex.zhongdan")) continue;
            Map<String, Map<String, String>> types = packages.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            Map<String, List<String[]>> styleableIndex = new HashMap<>();
            for (String line : Files.readAllLines(dir.resolve("R.txt"))) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                // Also created for int[] lines, so types.get("styleable") in the second pass is
                // never null.
                Map<String, String> t = types.computeIfAbsent(f[1], k -> new TreeMap<>());
                if (f[0].equals("int[]")) continue;
                if (f[1].equals("styleable")) {
                    t.put(f[2], "int " + f[3]);
                    String parent = null;
                    // Picks the longest app array name followed by "_" that prefixes this entry.
                    // For Foo_Bar_baz with arrays Foo and Foo_Bar, the parent is Foo_Bar.
                    for (String s : arrays.keySet()) if (f[2].startsWith(s + "_") && (parent == null || s.length() > parent.length())) parent = s;
                    if (parent == null) continue;
                    String attr = f[2].substring(parent.length() + 1);
                    String appIndex = ids.get("styleable " + f[2]);
                    // The app's index of this attr picks its real id from the app's array. With no
                    // app entry the id is "0". The AAR's own index f[3] is stored next to it.
                    String id = appIndex == null ? "0" : arrays.get(parent).get(Integer.parseInt(appIndex));
                    styleableIndex.computeIfAbsent(parent, k -> new ArrayList<>()).add(new String[]{f[3], id});
                } else {
                    // Other resources take the app's id, or 0 when the app's R.txt lacks them.
                    t.put(f[2], "int " + ids.getOrDefault(f[1] + " " + f[2], "0"));
                }
            }
            // Arrays in the AAR's declared order, so that its indices find its attrs.
            for (String line : Files.readAllLines(dir.resolve("R.txt"))) {
                String[] f = line.split(" ", 4);
                if (!f[0].equals("int[]")) continue;
                List<String[]> entries = styleableIndex.getOrDefault(f[2], new ArrayList<>());
                // An empty brace pair gives 0, otherwise the count of comma-separated values. For
                // example, "{ 0x1, 0x2 }" gives 2.
                int n = f[3].replaceAll("[{}\\s]", "").isEmpty() ? 0 : f[3].split(",").length;
                String[] values = new String[n];
                Arrays.fill(values, "0");
                // Slot i takes the id of the attr whose AAR index is i. For example, Foo_a at AAR
                // index 1, app index 0 and app Foo[0]=0x7f010003 gives { 0, 0x7f010003 }. Slots
                // with no attr stay 0, and indices at or past n are dropped.
                for (String[] e : entries) { int i = Integer.parseInt(e[0]); if (i < n) values[i] = e[1]; }
                types.get("styleable").put(f[2], "int[] { " + String.join(", ", values) + " }");
            }
        }
        for (var pkg : packages.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n");
            for (var type : pkg.getValue().entrySet()) {
                sb.append("  public static final class ").append(type.getKey()).append(" {\n");
                for (var e : type.getValue().entrySet()) {
                    // Splits on the first space only, so "int[] { 0, 1 }" becomes type int[] and
                    // initializer "{ 0, 1 }".
                    String[] v = e.getValue().split(" ", 2);
                    sb.append("    public static final ").append(v[0]).append(' ').append(e.getKey()).append(" = ").append(v[1]).append(";\n");
                }
                sb.append("  }\n");
            }
            // Written under r in the package's folder path, beside the app's R.
            Path dest = r.resolve(pkg.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(dest.getParent());
            Files.writeString(dest, sb.append("}\n").toString());
        }
    }

    // ---- 4. Robolectric's config ----
    static void testConfig() throws IOException {
        // Written under test-classes, so the file sits on the test classpath at
        // com/android/tools/test_config.properties.
        Path dir = target.resolve("test-classes/com/android/tools");
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("test_config.properties"),
                "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.cydabex.zhongdan\n");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse path order deletes children before their parent folder, so each folder is empty
        // when it is deleted. A missing path is a no-op.
        try (Stream<Path> s = Files.walk(p)) { for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x); }
    }
}
