import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step run by the pom: unpacks the AAR dependencies into target/classes, runs Debian's aapt
 * over the app's and the libraries' resources into target/resources.ap_, and writes an R class for
 * each library package and each of the app's modules that has no committed R.
 * Arguments: the build directory and src/main.
 */
public class AndroidResources {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** Module packages of the app whose R classes are generated from the app's own resources. */
    static final String[] APP_PACKAGES = {"mini.moon.core", "mini.moon.common"};
    /** Framework attributes newer than Debian's aapt (API 29), with their ids in android-all. */
    static final String[][] NEW_ATTRS = {
            {"lStar", "0x01010647"},
    };

    record Library(String name, String pkg, Path res, Path symbols) {}

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        Path main = Paths.get(args[1]);
        Path classes = target.resolve("classes");
        Path rDir = target.resolve("generated-sources/r");
        List<Library> libraries = new ArrayList<>();
        for (String aar : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
            if (!aar.isEmpty()) libraries.add(unpack(Paths.get(aar), target.resolve("aar"), classes));
        }
        Path frameworkExtra = frameworkExtra(target);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", main.resolve("AndroidManifest.xml").toString(), "-I", FRAMEWORK, "-I", frameworkExtra.toString()));
        if (Files.isDirectory(main.resolve("res"))) cmd.addAll(List.of("-S", main.resolve("res").toString()));
        for (Library library : libraries) {
            if (Files.isDirectory(library.res)) cmd.addAll(List.of("-S", library.res.toString()));
        }
        if (Files.isDirectory(main.resolve("assets"))) cmd.addAll(List.of("-A", main.resolve("assets").toString()));
        Files.createDirectories(rDir);
        cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", target.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        run(cmd);

        Map<String, String> merged = symbols(target.resolve("R.txt"));
        Map<String, Map<String, String>> byPackage = new LinkedHashMap<>();
        Map<String, String> appOwn = new LinkedHashMap<>(merged);
        Set<String> appDefined = appNames(main.resolve("res"));
        for (Library library : libraries) {
            if (library.pkg == null || !Files.exists(library.symbols)) continue;
            Map<String, String> fields = byPackage.computeIfAbsent(library.pkg, p -> new LinkedHashMap<>());
            for (String key : symbols(library.symbols).keySet()) {
                if (!appDefined.contains(key)) appOwn.remove(key);
                if (merged.containsKey(key)) fields.put(key, merged.get(key));
            }
        }
        for (String pkg : APP_PACKAGES) byPackage.put(pkg, appOwn);
        for (Map.Entry<String, Map<String, String>> e : byPackage.entrySet()) {
            writeR(rDir, e.getKey(), e.getValue());
        }
    }

    /** The "type name" keys that the app's own resources define, so that one which a library also defines stays in the app's R. */
    static Set<String> appNames(Path res) throws IOException {
        Set<String> names = new HashSet<>();
        if (!Files.isDirectory(res)) return names;
        Pattern value = Pattern.compile("<(\\w+)(?: type=\"(\\w+)\")? name=\"([^\"]+)\"");
        try (var files = Files.walk(res)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String type = file.getParent().getFileName().toString().split("-")[0];
                String name = file.getFileName().toString().replaceAll("\\..*$", "");
                if (!type.equals("values")) names.add(type + " " + name);
                else for (Matcher m = value.matcher(Files.readString(file)); m.find(); ) {
                    names.add((m.group(2) != null ? m.group(2) : m.group(1)) + " " + m.group(3).replace('.', '_'));
                }
            }
        }
        return names;
    }

    /** Reads an R.txt into "type name" -> value, keeping the int or int[] kind in the value. */
    static Map<String, String> symbols(Path file) throws IOException {
        Map<String, String> result = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file)) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) result.put(parts[1] + " " + parts[2], parts[0] + " " + parts[3]);
        }
        return result;
    }

    static void writeR(Path rDir, String pkg, Map<String, String> fields) throws IOException {
        Map<String, StringBuilder> types = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            String[] key = e.getKey().split(" ");
            String[] value = e.getValue().split(" ", 2);
            types.computeIfAbsent(key[0], t -> new StringBuilder())
                    .append("    public static final ").append(value[0]).append(' ').append(key[1])
                    .append(" = ").append(value[1]).append(";\n");
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
            java.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        }
        java.append("}\n");
        Path file = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, java);
    }

    /** Unpacks one AAR once: its jars' classes into classes, its res (rewritten for aapt), R.txt and package. */
    static Library unpack(Path aar, Path aarDir, Path classes) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path out = aarDir.resolve(name);
        Path res = out.resolve("res");
        Path done = out.resolve("package");
        if (!Files.exists(done)) {
            String pkg = "";
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                Map<String, String> macros = new LinkedHashMap<>();
                Map<String, byte[]> resources = new LinkedHashMap<>();
                for (ZipEntry entry : zip.stream().toList()) {
                    String path = entry.getName();
                    if (entry.isDirectory()) continue;
                    byte[] data = zip.getInputStream(entry).readAllBytes();
                    if (path.equals("classes.jar") || path.startsWith("libs/") && path.endsWith(".jar")) {
                        unjar(data, classes);
                    } else if (path.equals("R.txt")) {
                        Files.createDirectories(out);
                        Files.write(out.resolve("R.txt"), data);
                    } else if (path.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(data, StandardCharsets.UTF_8));
                        if (m.find()) pkg = m.group(1);
                    } else if (path.startsWith("res/")) {
                        String[] parts = path.split("/");
                        Matcher version = Pattern.compile("-v(\\d+)(-|$)").matcher(parts[1]);
                        if (version.find() && Integer.parseInt(version.group(1)) >= 30) continue;
                        String folder = parts[1].replaceFirst("^navigation", "xml");
                        resources.put("res/" + folder + "/" + parts[2], data);
                        if (path.endsWith(".xml")) {
                            Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>")
                                    .matcher(new String(data, StandardCharsets.UTF_8));
                            while (m.find()) macros.put(m.group(1), m.group(2).trim());
                        }
                    }
                }
                for (Map.Entry<String, byte[]> e : resources.entrySet()) {
                    byte[] data = e.getValue();
                    if (e.getKey().endsWith(".xml")) data = rewrite(new String(data, StandardCharsets.UTF_8), macros).getBytes(StandardCharsets.UTF_8);
                    Path file = out.resolve(e.getKey());
                    Files.createDirectories(file.getParent());
                    Files.write(file, data);
                }
            }
            Files.createDirectories(out);
            Files.writeString(done, pkg);
        }
        String pkg = Files.readString(done);
        return new Library(name, pkg.isEmpty() ? null : pkg, res, out.resolve("R.txt"));
    }

    /** The rewrites that let Debian's aapt (API 29) read newer library resources. */
    static String rewrite(String xml, Map<String, String> macros) {
        xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        for (Map.Entry<String, String> macro : macros.entrySet()) {
            xml = xml.replace("@macro/" + macro.getKey() + "<", macro.getValue() + "<")
                    .replace("\"@macro/" + macro.getKey() + "\"", "\"" + macro.getValue() + "\"");
        }
        return xml.replace("@navigation/", "@xml/")
                .replace("\"@id/", "\"@+id/")
                .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<id name=\"([^\"]+)\"\\s*></id>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>")
                .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
    }

    static void unjar(byte[] jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new java.io.ByteArrayInputStream(jar))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                String path = entry.getName();
                if (entry.isDirectory() || path.endsWith("module-info.class")) continue;
                if (path.startsWith("META-INF/") && !path.endsWith(".kotlin_module")) continue;
                Path file = classes.resolve(path);
                Files.createDirectories(file.getParent());
                Files.write(file, in.readAllBytes());
            }
        }
    }

    /** A resource table of package android (id 0x01) declaring the framework attributes that aapt lacks. */
    static Path frameworkExtra(Path target) throws Exception {
        Path dir = target.resolve("framework-extra");
        Path apk = target.resolve("framework-extra.apk");
        StringBuilder values = new StringBuilder("<resources>\n");
        for (String[] attr : NEW_ATTRS) {
            values.append("  <attr name=\"").append(attr[0]).append("\" format=\"float|reference|string|integer|boolean|color|dimension|enum|flags\"/>\n")
                    .append("  <public type=\"attr\" name=\"").append(attr[0]).append("\" id=\"").append(attr[1]).append("\"/>\n");
        }
        values.append("</resources>\n");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/attrs.xml"), values);
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static void run(List<String> cmd) throws Exception {
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        InputStream in = process.getInputStream();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        in.transferTo(output);
        int code = process.waitFor();
        if (code != 0) {
            System.err.println(output);
            throw new IllegalStateException("aapt failed (" + code + ")");
        }
    }
}
