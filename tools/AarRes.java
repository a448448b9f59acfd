// Build helper run by exec-maven-plugin at generate-sources (java tools/AarRes.java BASEDIR TARGET).
// Unpacks the AARs listed by dependency:build-classpath, puts their classes into target/classes
// (test AARs into target/test-classes), rewrites their res for Debian's aapt 1 and the API 29
// framework, runs aapt over app + library res, writes R classes for the app and for each library
// package, and writes Robolectric's test_config.properties. See README.md.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs a fixed pipeline from main over two shared static paths, base and target, which must be set
 * before any other method runs. Unpacking writes a stamp per AAR so later runs skip unzipping and
 * res rewriting but still copy jar classes. The main AAR dirs it returns feed runAapt, whose R.txt
 * in target/aapt is then read by writeLibraryR. Test AARs only contribute classes; their res never
 * reaches aapt.
 */
public class AarRes {
  /**
   * Used both to skip writing a library R for the app itself and as Robolectric's custom package.
   */
  static final String APP_PACKAGE = "com.aldator.ultraxcplayer";
  static final String AAPT = "/usr/bin/aapt";
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  /**
   * Assigned only in main; every helper resolves its paths against these two.
   */
  static Path base, target;

  public static void main(String[] args) throws Exception {
    // args[0] is the project dir and args[1] the build output dir; fewer than two arguments
    // throws.
    base = Paths.get(args[0]).toAbsolutePath();
    target = Paths.get(args[1]).toAbsolutePath();
    long t0 = System.currentTimeMillis();
    // Order matters: runAapt needs the main AAR dirs, and writeLibraryR reads the aapt/R.txt that
    // runAapt writes.
    List<Path> main = unpackAll("main", target.resolve("classes"));
    unpackAll("test", target.resolve("test-classes"));
    runAapt(main);
    writeLibraryR(main);
    writeTestConfig();
    System.out.println("[AarRes] " + main.size() + " main AARs, " + (System.currentTimeMillis() - t0) + " ms");
  }

  // ---------- unpacking ----------

  static List<Path> readList(String side) throws IOException {
    // The list file holds one line of paths joined by the platform path separator (':' on Unix); a
    // missing or blank file yields an empty list.
    Path list = target.resolve("aar/" + side + ".list");
    if (!Files.exists(list)) return List.of();
    String text = Files.readString(list).trim();
    if (text.isEmpty()) return List.of();
    return Arrays.stream(text.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
  }

  static List<Path> unpackAll(String side, Path classesOut) throws IOException {
    List<Path> dirs = new ArrayList<>();
    for (Path aar : readList(side)) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = target.resolve("aar/" + side + "/" + name);
      Path stamp = dir.resolve(".unpacked");
      // The stamp is written last, so an unpack cut short leaves no stamp and the next run deletes
      // and redoes the whole dir; res is rewritten only on such a fresh unpack.
      if (!Files.exists(stamp)) {
        deleteTree(dir);
        unzip(aar, dir);
        if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"));
        Files.writeString(stamp, aar.toString());
      }
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs"))) {
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      }
      for (Path jar : jars) copyJarEntries(jar, classesOut);
      dirs.add(dir);
    }
    return dirs;
  }

  static void unzip(Path zip, Path dir) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        // normalize plus startsWith drops entries such as "../x" that would land outside dir;
        // directory entries are skipped because parents are made from file paths.
        Path out = dir.resolve(e.getName()).normalize();
        if (!out.startsWith(dir) || e.isDirectory()) continue;
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** Copies class files and resources of a jar, keeping META-INF/*.kotlin_module (kotlinc needs them). */
  static void copyJarEntries(Path jar, Path out) throws IOException {
    try (ZipFile zf = new ZipFile(jar.toFile())) {
      for (ZipEntry e : Collections.list(zf.entries())) {
        String n = e.getName();
        // Skips the manifest, module-info and signature files directly under META-INF, since all
        // jars are merged into one output tree.
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
            || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
        Path p = out.resolve(n).normalize();
        // An existing file of equal size is taken as unchanged and left alone; if the entry size
        // is unknown, getSize returns -1, never matches, and the file is copied.
        if (!p.startsWith(out) || (Files.exists(p) && Files.size(p) == e.getSize())) continue;
        Files.createDirectories(p.getParent());
        try (InputStream in = zf.getInputStream(e)) {
          Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  // ---------- res rewrites for aapt 1 (see shared build recipe) ----------

  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?:-|$)");
  /**
   * Matches both the self-closing and the empty-element form of an id tag.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
  /**
   * Trailing whitespace is part of the match so removing a macro leaves no blank line.
   */
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
  static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*name=\"android:[^\"]+\"[^>]*>");
  /**
   * Only dimens whose text ends in '%' are turned into dimen-typed items.
   */
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
  static final Pattern LSTAR = Pattern.compile("<attr\\s+name=\"android:lStar\"[^>]*/>");

  /**
   * Two passes: the first deletes dirs for API 30 and up and rewrites values files, gathering
   * macros from all of them; the second expands those macros in every remaining dir.
   */
  static void rewriteRes(Path res) throws IOException {
    List<Path> dirs;
    try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
    Map<String, String> macros = new HashMap<>();
    for (Path d : dirs) {
      Matcher v = VERSION_QUALIFIER.matcher(d.getFileName().toString());
      // For example "drawable-v31" or "values-v30-land" is deleted, while "values-v29" is kept.
      if (v.find() && Integer.parseInt(v.group(1)) >= 30) { deleteTree(d); continue; }
      if (!d.getFileName().toString().startsWith("values")) continue;
      for (Path f : xmlFiles(d)) {
        String x = Files.readString(f), y = x;
        Matcher m = MACRO.matcher(y);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
        y = MACRO.matcher(y).replaceAll("");
        y = ID_TAG.matcher(y).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // Runs before the android: attr rewrite; the new name has no colon, so that rewrite leaves
        // it alone.
        y = LSTAR.matcher(y).replaceAll("<attr format=\"float\" name=\"android_lStar\"/>");
        // Drops format="..." from attr declarations naming framework attrs, keeping the rest of
        // the tag.
        y = replaceEach(ANDROID_ATTR, y, a -> a.replaceAll("\\s+format=\"[^\"]*\"", ""));
        y = FRACTION_DIMEN.matcher(y).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
        if (!y.equals(x)) Files.writeString(f, y);
      }
    }
    // Listed again because the first pass may have deleted dirs.
    try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
    for (Path d : dirs) {
      boolean layout = d.getFileName().toString().startsWith("layout");
      for (Path f : xmlFiles(d)) {
        String x = Files.readString(f), y = x;
        if (!macros.isEmpty() && y.contains("@macro/")) {
          // substring(7) drops the "@macro/" prefix, e.g. "@macro/m3_x" looks up "m3_x"; unknown
          // names are left as written.
          y = replaceEach(Pattern.compile("@macro/([A-Za-z0-9_.]+)"), y,
              m -> macros.getOrDefault(m.substring(7), m));
        }
        // Only attribute values starting with ="@id/ are changed, so layouts declare those ids
        // with @+id/.
        if (layout) y = y.replace("=\"@id/", "=\"@+id/");
        if (!y.equals(x)) Files.writeString(f, y);
      }
    }
  }

  /**
   * quoteReplacement keeps any '$' or '\' in f's result literal instead of being read as group
   * references.
   */
  static String replaceEach(Pattern p, String s, java.util.function.UnaryOperator<String> f) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m.group())));
    return m.appendTail(sb).toString();
  }

  /**
   * Lists direct children only, not subdirectories.
   */
  static List<Path> xmlFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
  }

  // ---------- aapt ----------

  static void runAapt(List<Path> aars) throws Exception {
    // Both dirs are wiped each run so no stale R sources or package outputs remain.
    Path aaptDir = target.resolve("aapt"), rDir = target.resolve("generated-sources/r");
    Path assets = aaptDir.resolve("assets");
    deleteTree(aaptDir);
    deleteTree(rDir);
    Files.createDirectories(assets);
    Files.createDirectories(rDir);
    // The app's assets are copied first; copyAssets never overwrites, so the app wins over library
    // assets.
    copyAssets(base.resolve("src/main/assets"), assets);
    // --output-text-symbols writes R.txt into aaptDir, which writeLibraryR reads; -J receives the
    // app's R.java under generated-sources/r.
    List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-I", FRAMEWORK, "-J", rDir.toString(), "-F", aaptDir.resolve("resources.ap_").toString(),
        "-A", assets.toString(), "--output-text-symbols", aaptDir.toString()));
    // The app's res comes first, then each library's res in list order.
    if (Files.isDirectory(base.resolve("src/main/res"))) {
      cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
    }
    for (Path aar : aars) {
      Path res = aar.resolve("res");
      // Res dirs with no files left, e.g. after all versioned dirs were deleted, are not passed.
      if (Files.isDirectory(res) && hasFiles(res)) cmd.addAll(List.of("-S", res.toString()));
      copyAssets(aar.resolve("assets"), assets);
    }
    // inheritIO shows aapt's output in the build log; a nonzero exit fails the build.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed (exit " + p.exitValue() + ")");
  }

  /** Copies assets without overwriting: earlier sources (the app first) win. */
  static void copyAssets(Path from, Path to) throws IOException {
    // A missing source dir is silently skipped.
    if (!Files.isDirectory(from)) return;
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path out = to.resolve(from.relativize(f).toString());
        if (Files.exists(out)) continue;
        Files.createDirectories(out.getParent());
        Files.copy(f, out);
      }
    }
  }

  /**
   * True if any regular file exists at any depth.
   */
  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  // ---------- R classes for library packages ----------

  static final Pattern MANIFEST_PACKAGE = Pattern.compile("<manifest[^>]*\\spackage=\"([^\"]+)\"", Pattern.DOTALL);

  static void writeLibraryR(List<Path> aars) throws IOException {
    // A line like "int id foo 0x7f0b0001" becomes key "id foo" with {"int", "0x7f0b0001"}; the
    // split limit of 4 keeps a styleable array's whole brace list in f[3].
    Map<String, String[]> table = new HashMap<>(); // "type name" -> {javaType, value}
    for (String line : Files.readAllLines(target.resolve("aapt/R.txt"))) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) table.put(f[1] + " " + f[2], new String[] {f[0], f[3]});
    }
    Map<String, TreeMap<String, TreeMap<String, String>>> packages = new TreeMap<>();
    int absent = 0;
    for (Path aar : aars) {
      Path rTxt = aar.resolve("R.txt"), manifest = aar.resolve("AndroidManifest.xml");
      // AARs without a non-empty R.txt or a manifest get no R class.
      if (!Files.exists(rTxt) || Files.size(rTxt) == 0 || !Files.exists(manifest)) continue;
      Matcher m = MANIFEST_PACKAGE.matcher(Files.readString(manifest));
      if (!m.find()) continue;
      String pkg = m.group(1);
      // Skips the app's own package and any package that already has a hand-written R.java under
      // src/main/java.
      if (pkg.equals(APP_PACKAGE) || Files.exists(base.resolve("src/main/java/" + pkg.replace('.', '/') + "/R.java"))) {
        continue;
      }
      TreeMap<String, TreeMap<String, String>> types = packages.computeIfAbsent(pkg, k -> new TreeMap<>());
      for (String line : Files.readAllLines(rTxt)) {
        String[] f = line.split(" ", 4);
        if (f.length < 3) continue;
        // Library constants take the app table's values so they equal the ids aapt assigned; a
        // name missing there becomes 0, or { } for int[], and is counted.
        String[] found = table.get(f[1] + " " + f[2]);
        String decl;
        if (found != null) decl = found[0] + " " + f[2] + " = " + found[1];
        else { decl = f[0] + " " + f[2] + " = " + (f[0].equals("int[]") ? "{ }" : "0"); absent++; }
        // TreeMaps sort types and names for stable output; a repeated name within one type keeps
        // the last line.
        types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], decl);
      }
    }
    for (Map.Entry<String, TreeMap<String, TreeMap<String, String>>> p : packages.entrySet()) {
      StringBuilder sb = new StringBuilder("/* Written by tools/AarRes.java from R.txt; ids from the app's aapt table. */\n");
      sb.append("package ").append(p.getKey()).append(";\n\npublic final class R {\n");
      for (Map.Entry<String, TreeMap<String, String>> t : p.getValue().entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (String decl : t.getValue().values()) sb.append("    public static final ").append(decl).append(";\n");
        sb.append("  }\n");
      }
      // One R.java per package, beside the app's R under generated-sources/r.
      Path out = target.resolve("generated-sources/r/" + p.getKey().replace('.', '/') + "/R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.append("}\n").toString());
    }
    System.out.println("[AarRes] R for " + packages.size() + " library packages, " + absent + " names absent (0)");
  }

  // ---------- Robolectric ----------

  static void writeTestConfig() throws IOException {
    // Placed on the test classpath at com/android/tools, where Robolectric looks for it.
    Path out = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(out.getParent());
    Properties p = new Properties();
    p.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
    p.setProperty("android_resource_apk", target.resolve("aapt/resources.ap_").toString());
    p.setProperty("android_custom_package", APP_PACKAGE);
    // Properties.store escapes the values, such as backslashes in paths.
    try (Writer w = Files.newBufferedWriter(out)) { p.store(w, "Written by tools/AarRes.java"); }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      // Reverse order puts children before their parents, so each directory is empty when it is
      // deleted.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
