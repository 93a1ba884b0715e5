import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import java.util.zip.*;

/**
 * Makes the AARs that maven-dependency-plugin copied into one folder usable by a plain kotlinc/javac
 * build and by Robolectric:
 *   1. the classes of every AAR (classes.jar, libs/*.jar) are unpacked into the compile output folder,
 *      which is on every compile and test class path;
 *   2. the res/ of the app and of every AAR, made readable by Debian's aapt (aapt1), are linked by one
 *      aapt run into a resources apk and the app's R.java; every library package gets an R whose
 *      classes extend the app's, since library bytecode reads e.g. androidx.appcompat.R$styleable;
 *   3. com/android/tools/test_config.properties tells Robolectric where the manifest and apk are.
 *
 * Run by Maven with the JDK's source launcher: java AarTool.java key=value ...
 *   aars       folder of *.aar files (deleted once read)   classes   where to unpack their classes
 *   work       scratch folder (wiped)         res       the app's res folders, comma-separated
 *   manifest   the app's AndroidManifest.xml  package   R package (default: the manifest's package)
 *   framework  folder with AndroidManifest.xml + resources.arsc of android-all 14, or an apk, for aapt -I
 *   r          where R.java files go (wiped)  apk       the resources apk to write
 *   testconfig the test output folder         aapt      the aapt command (default: aapt)
 *   src        the app's source folder        srcout    where its files are copied, less excludes (wiped)
 *   excludes   paths under src that are not compiled yet, separated by white space or commas
 */
public class AarTool {
    static final Pattern PACKAGE = Pattern.compile("\\spackage=\"([^\"]+)\"");
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr) format=\"[^\"]*\"( name=\"android:[^\"]+\")");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>");

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (String s : args) o.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        Path aars = Paths.get(o.get("aars")), classes = Paths.get(o.get("classes")), work = Paths.get(o.get("work"));
        Path rDir = Paths.get(o.get("r")), apk = Paths.get(o.get("apk")), manifest = Paths.get(o.get("manifest"));
        if (o.containsKey("src")) copySources(Paths.get(o.get("src")), Paths.get(o.get("srcout")), o.getOrDefault("excludes", ""));
        wipe(work);
        wipe(rDir);
        Files.createDirectories(rDir);
        Files.createDirectories(apk.toAbsolutePath().getParent());
        String appPackage = o.get("package");
        if (appPackage == null || appPackage.isBlank()) appPackage = packageOf(Files.readString(manifest));

        List<String> aapt = new ArrayList<>(List.of(o.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "-M", manifest.toString(), "-I", frameworkApk(Paths.get(o.get("framework")), work).toString(),
                "-J", rDir.toString(), "-F", apk.toString(), "--custom-package", appPackage));
        // app res first: with several -S, the first one that has a resource wins
        int n = 0;
        for (String res : o.get("res").split(",")) {
            Path src = Paths.get(res.trim()), copy = work.resolve("app-" + n++).resolve("res");
            if (!Files.isDirectory(src)) continue;
            try (Stream<Path> s = Files.walk(src)) {
                for (Path f : s.filter(Files::isRegularFile).toList()) {
                    Path out = copy.resolve(src.relativize(f).toString());
                    Files.createDirectories(out.getParent());
                    Files.copy(f, out);
                }
            }
            if (!Files.isDirectory(copy)) continue;
            fixForAapt1(copy);
            aapt.addAll(List.of("-S", copy.toString()));
        }
        Set<String> libraryPackages = new TreeSet<>();
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
        for (Path aar : files) {
            Path res = work.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", "")).resolve("res");
            boolean hasRes = false;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String name = e.getName();
                    if (e.isDirectory()) continue;
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        try (InputStream in = z.getInputStream(e)) { unjar(in, classes); }
                    } else if (name.equals("AndroidManifest.xml")) {
                        String p = packageOf(read(z, e));
                        if (p != null) libraryPackages.add(p);
                    } else if (name.startsWith("res/")) {
                        Path out = res.resolve(name.substring(4));
                        Files.createDirectories(out.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                        hasRes = true;
                    }
                }
            }
            if (hasRes) {
                fixForAapt1(res);
                aapt.addAll(List.of("-S", res.toString()));
            }
            Files.delete(aar); // copy-dependencies copies them again next build: no stale versions pile up
        }

        Process p = new ProcessBuilder(aapt).inheritIO().start();
        if (p.waitFor() != 0) {
            System.err.println("aapt failed: " + String.join(" ", aapt));
            System.exit(1);
        }
        // Rather than aapt --extra-packages (a full copy of R per package: 80 x 3 MB of source for javac),
        // the app's R classes become non-final and each library package gets R classes extending them:
        // the JVM resolves a static field through the superclass. Values stay compile-time constants.
        libraryPackages.remove(appPackage);
        Path appR = rDir.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR).replace("public static final class ", "public static class ");
        Files.writeString(appR, r);
        StringBuilder types = new StringBuilder();
        Matcher t = Pattern.compile("public static class (\\w+)").matcher(r);
        while (t.find()) types.append("    public static final class ").append(t.group(1)).append(" extends ")
                .append(appPackage).append(".R.").append(t.group(1)).append(" {}\n");
        for (String pkg : libraryPackages) {
            Path lib = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(lib.getParent());
            Files.writeString(lib, "package " + pkg + ";\n\npublic final class R {\n" + types + "}\n");
        }

        Path props = Paths.get(o.get("testconfig"), "com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.writeString(props, "android_merged_manifest=" + manifest.toAbsolutePath() + "\nandroid_resource_apk="
                + apk.toAbsolutePath() + "\nandroid_custom_package=" + appPackage + "\n");
        System.out.println("[AarTool] " + files.size() + " AARs; R for " + appPackage + " and "
                + libraryPackages.size() + " library packages; " + apk);
    }

    /** The app's sources as the compilers see them: every file under src but the excluded ones. */
    static void copySources(Path src, Path out, String excludes) throws IOException {
        Set<String> skip = new HashSet<>();
        for (String e : excludes.split("[\\s,]+")) if (!e.isBlank()) skip.add(e.trim());
        wipe(out);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).toList()) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (skip.remove(rel)) continue;
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest);
            }
        }
        if (!skip.isEmpty()) System.out.println("[AarTool] excluded but not found: " + skip);
    }

    static String packageOf(String manifest) {
        Matcher m = PACKAGE.matcher(manifest);
        return m.find() ? m.group(1) : null;
    }

    /** aapt -I wants an apk: zip the AndroidManifest.xml and resources.arsc unpacked from android-all 14. */
    static Path frameworkApk(Path fw, Path work) throws IOException {
        if (!Files.isDirectory(fw)) return fw;
        Path out = work.resolve("android-framework.apk");
        Files.createDirectories(work);
        try (ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
            for (String n : List.of("AndroidManifest.xml", "resources.arsc")) {
                zo.putNextEntry(new ZipEntry(n));
                Files.copy(fw.resolve(n), zo);
                zo.closeEntry();
            }
        }
        return out;
    }

    static String read(ZipFile z, ZipEntry e) throws IOException {
        try (InputStream in = z.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    /** Unpacks a jar; keeps META-INF/*.kotlin_module (Kotlin needs them for top-level functions), merges services. */
    static void unjar(InputStream jar, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/versions/")) continue;
            Path out = dest.resolve(n).normalize();
            if (!out.startsWith(dest)) continue;
            Files.createDirectories(out.getParent());
            if (n.startsWith("META-INF/services/") && Files.exists(out)) {
                Files.write(out, ("\n" + new String(zin.readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.APPEND);
            } else {
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Rewrites what aapt2 accepts and aapt1 rejects: {@code <id name>} (becomes {@code <item type="id">}),
     * {@code <macro>} (its references are replaced by its value), formats on android: attrs inside
     * declare-styleable, fraction dimens (30%), and forward references to ids ({@code @id/} becomes {@code @+id/}).
     */
    static void fixForAapt1(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).toList(); }
        Map<String, String> macros = new HashMap<>();
        for (Path x : xmls) {
            Matcher m = MACRO.matcher(Files.readString(x));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path x : xmls) {
            String s = Files.readString(x), t = s;
            if (x.getParent().getFileName().toString().startsWith("values")) {
                t = MACRO.matcher(t).replaceAll("");
                t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll("$1$2");
                t = FRACTION_DIMEN.matcher(t).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
            } else {
                t = t.replace("\"@id/", "\"@+id/");
            }
            if (!macros.isEmpty() && t.contains("@macro/")) {
                t = MACRO_REF.matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            }
            if (!t.equals(s)) Files.writeString(x, t);
        }
    }

    static void wipe(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
