// Build helper (from ../shared/spike, extended with --extra-app-packages) run by Maven (exec-maven-plugin) as a JDK single-file program: `java tools/AarPrep.java ...`.
// 1. unpacks classes.jar (+ libs/*.jar) of every AAR into a classes directory (compile + test class path)
// 2. extracts each AAR's res/ and makes it linkable by aapt v1 against the API 29 framework-res.apk:
//      - drops resource folders qualified for an API level above 29 (values-v31, drawable-v33, ...)
//      - drops android:* attributes/items/styleable entries unknown to the API 29 framework (android:lStar, ...)
//      - expands AAPT2-only <macro> resources inline, drops <overlayable>/<staging-public-group>
// 3. runs aapt package: app res first (highest precedence), then the AAR res dirs as overlays in dependency order;
//    writes R.java for the app package and (--extra-packages) for every AAR package, plus the resource APK
// 4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AarPrep {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final int MAX_API = 29;
  static Map<String, String> opt = new HashMap<>();
  static Set<String> fwAttrs = new HashSet<>();
  static Map<String, String> macros = new HashMap<>();
  static int droppedAttrs, droppedDirs;
  static Set<String> renamedAttrs = new TreeSet<>();

  public static void main(String[] a) throws Exception {
    for (int i = 0; i + 1 < a.length; i += 2) opt.put(a[i].replaceFirst("^--", ""), a[i + 1]);
    long t0 = System.currentTimeMillis();
    Path classesOut = Paths.get(opt.get("classes-out"));
    Path work = Paths.get(opt.get("work"));
    Path gen = Paths.get(opt.get("gen"));
    deleteTree(work); deleteTree(gen);
    Files.createDirectories(classesOut); Files.createDirectories(work); Files.createDirectories(gen);
    String aapt = opt.getOrDefault("aapt", "aapt");
    String framework = opt.get("framework");

    // public framework attrs of the API level we link against
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    Pattern attrLine = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) { Matcher m = attrLine.matcher(l); if (m.find()) fwAttrs.add(m.group(1)); }
    }
    p.waitFor();
    if (fwAttrs.size() < 1000) throw new IllegalStateException("could not read framework attrs: " + fwAttrs.size());

    // AAR files in Maven resolution order (dependents before their dependencies)
    String list = new String(Files.readAllBytes(Paths.get(opt.get("aars"))), StandardCharsets.UTF_8).trim();
    List<String> aars = new ArrayList<>();
    for (String s : list.split(File.pathSeparator)) if (s.endsWith(".aar")) aars.add(s);
    Map<String, ByteArrayOutputStream> services = new TreeMap<>();
    List<Path> resDirs = new ArrayList<>();
    LinkedHashSet<String> packages = new LinkedHashSet<>();
    Path assets = work.resolve("assets"); Files.createDirectories(assets);
    int idx = 0;
    for (String aar : aars) {
      String name = String.format("%03d-%s", idx++, Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", ""));
      Path resOut = work.resolve(name).resolve("res");
      boolean hasRes = false;
      try (ZipFile z = new ZipFile(aar)) {
        for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
          ZipEntry e = en.nextElement();
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { unzipJar(in, classesOut, services); }
          } else if (n.startsWith("res/")) {
            String[] parts = n.split("/");
            if (parts.length != 3 || !keepFolder(parts[1])) { droppedDirs++; continue; }
            Path out = resOut.resolve(parts[1]).resolve(parts[2]);
            Files.createDirectories(out.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
            hasRes = true;
          } else if (n.startsWith("assets/")) {
            Path out = assets.resolve(n.substring(7));
            Files.createDirectories(out.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
          } else if (n.equals("AndroidManifest.xml")) {
            String m = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
            Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
            if (pm.find() && hasRTxt(z)) packages.add(pm.group(1));
          }
        }
      }
      if (hasRes) resDirs.add(resOut);
    }
    for (Map.Entry<String, ByteArrayOutputStream> s : services.entrySet()) {
      Path out = classesOut.resolve(s.getKey());
      Files.createDirectories(out.getParent());
      Files.write(out, s.getValue().toByteArray());
    }
    // collect macros first (global), then filter every extracted file
    for (Path d : resDirs) collectMacros(d);
    for (Path d : resDirs) filterResDir(d);
    if (!renamedAttrs.isEmpty()) {
      Path compat = work.resolve("zzz-compat").resolve("res");
      Files.createDirectories(compat.resolve("values"));
      StringBuilder sb = new StringBuilder("<resources>\n");
      for (String n : renamedAttrs) sb.append("  <attr name=\"").append(n).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n");
      Files.writeString(compat.resolve("values").resolve("compat_attrs.xml"), sb.append("</resources>\n"));
      resDirs.add(compat);
    }

    String appPkg = opt.get("app-package");
    packages.remove(appPkg);
    // the app's other R packages: the same resources under each package name
    for (String x : opt.getOrDefault("extra-app-packages", "").split(":")) if (!x.isEmpty()) packages.add(x);
    Path apk = Paths.get(opt.get("apk"));
    Files.createDirectories(apk.getParent());
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", opt.get("manifest"), "-I", framework, "-J", gen.toString(), "-F", apk.toString(),
        "--min-sdk-version", opt.getOrDefault("min-sdk", "21"), "--target-sdk-version", opt.getOrDefault("target-sdk", "35"),
        "-A", assets.toString()));
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    Set<String> navNames = new TreeSet<>();
    if (opt.containsKey("app-res") && Files.isDirectory(Paths.get(opt.get("app-res")))) {
      Path appRes = work.resolve("app").resolve("res");
      copyAppRes(Paths.get(opt.get("app-res")), appRes, navNames);
      cmd.add("-S"); cmd.add(appRes.toString());
    }
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    Files.write(work.resolve("aapt-command.txt"), String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
    Process ap = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(ap.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = ap.waitFor();
    Files.write(work.resolve("aapt-output.txt"), out.getBytes(StandardCharsets.UTF_8));
    if (rc != 0) { System.err.println(out); throw new IllegalStateException("aapt failed rc=" + rc); }

    if (!navNames.isEmpty()) addNavigationAliases(gen, navNames);

    // Robolectric (binary resources): com/android/tools/test_config.properties on the test class path
    if (opt.containsKey("test-config")) {
      Path tc = Paths.get(opt.get("test-config"));
      Files.createDirectories(tc.getParent());
      Properties props = new Properties();
      props.setProperty("android_merged_manifest", Paths.get(opt.get("manifest")).toAbsolutePath().toString());
      props.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
      props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
      props.setProperty("android_custom_package", appPkg);
      try (OutputStream o = Files.newOutputStream(tc)) { props.store(o, "generated by tools/AarPrep.java"); }
    }
    System.out.printf("AarPrep: %d AARs, %d res dirs, %d R packages, %d dropped res folders/files, %d dropped android:attrs, %d macros, %d ms%n",
        aars.size(), resDirs.size(), packages.size() + 1, droppedDirs, droppedAttrs, macros.size(), System.currentTimeMillis() - t0);
  }

  // aapt v1 has no 'navigation' resource type: navigation graphs are linked as res/xml and
  // R.navigation.<name> is added as an alias of R.xml.<name> (NavInflater only needs an XML resource id).
  static void copyAppRes(Path src, Path dst, Set<String> navNames) throws IOException {
    try (var s = Files.walk(src)) {
      for (Path f : (Iterable<Path>) s::iterator) {
        if (Files.isDirectory(f)) continue;
        Path rel = src.relativize(f);
        String folder = rel.getName(0).toString();
        if (folder.equals("navigation") || folder.startsWith("navigation-")) {
          folder = "xml" + folder.substring("navigation".length());
          navNames.add(rel.getFileName().toString().replaceAll("\\.xml$", ""));
        }
        Path out = dst.resolve(folder).resolve(rel.subpath(1, rel.getNameCount()));
        Files.createDirectories(out.getParent());
        if (f.toString().endsWith(".xml")) {
          String t = Files.readString(f).replace("@navigation/", "@xml/");
          if (!folder.startsWith("values")) t = t.replace("\"@id/", "\"@+id/");
          Files.writeString(out, t);
        } else Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void addNavigationAliases(Path gen, Set<String> navNames) throws IOException {
    try (var s = Files.walk(gen)) {
      for (Path f : (Iterable<Path>) s::iterator) {
        if (!f.getFileName().toString().equals("R.java")) continue;
        String src = Files.readString(f);
        StringBuilder cls = new StringBuilder("    public static final class navigation {\n");
        for (String n : navNames) cls.append("        public static final int ").append(n).append(" = xml.").append(n).append(";\n");
        cls.append("    }\n");
        int end = src.lastIndexOf('}');
        Files.writeString(f, src.substring(0, end) + cls + "}\n");
      }
    }
  }

  static boolean hasRTxt(ZipFile z) throws IOException {
    ZipEntry r = z.getEntry("R.txt");
    return r != null && r.getSize() != 0;
  }

  static boolean keepFolder(String folder) {
    for (String q : folder.split("-")) {
      Matcher m = Pattern.compile("^v(\\d+)$").matcher(q);
      if (m.matches() && Integer.parseInt(m.group(1)) > MAX_API) return false;
    }
    return true;
  }

  static void unzipJar(InputStream in, Path outDir, Map<String, ByteArrayOutputStream> services) throws IOException {
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
          || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
      if (n.startsWith("META-INF/services/")) {
        ByteArrayOutputStream b = services.computeIfAbsent(n, k -> new ByteArrayOutputStream());
        b.write(zin.readAllBytes()); b.write('\n');
        continue;
      }
      Path out = outDir.resolve(n);
      Files.createDirectories(out.getParent());
      Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static DocumentBuilder db() throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    return f.newDocumentBuilder();
  }

  static void collectMacros(Path res) throws Exception {
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
      for (Path dir : ds) {
        if (!dir.getFileName().toString().startsWith("values")) continue;
        try (DirectoryStream<Path> fs = Files.newDirectoryStream(dir, "*.xml")) {
          for (Path f : fs) {
            Document d = db().parse(f.toFile());
            NodeList nl = d.getElementsByTagName("macro");
            for (int i = 0; i < nl.getLength(); i++) {
              Element e = (Element) nl.item(i);
              macros.put(e.getAttribute("name"), e.getTextContent().trim());
            }
          }
        }
      }
    }
  }

  static String expandMacros(String s) {
    for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
      Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  static boolean unknownAndroidAttr(String name) {
    return name != null && name.startsWith("android:") && !fwAttrs.contains(name.substring(8));
  }

  static void filterResDir(Path res) throws Exception {
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
      for (Path dir : ds) {
        boolean values = dir.getFileName().toString().startsWith("values");
        try (DirectoryStream<Path> fs = Files.newDirectoryStream(dir, "*.xml")) {
          for (Path f : fs) {
            Document d;
            String text = expandMacros(Files.readString(f));
            // AAPT2 resolves @id/x declared later in the same link; aapt v1 needs @+id/x
            if (!values) text = text.replace("\"@id/", "\"@+id/");
            try { d = db().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))); }
            catch (Exception ex) { System.err.println("AarPrep: cannot parse " + f + ": " + ex); continue; }
            boolean changed = true; // macros may have been expanded
            if (values) {
              for (String tag : List.of("macro", "overlayable", "staging-public-group", "staging-public-group-final")) {
                NodeList nl = d.getElementsByTagName(tag);
                for (int i = nl.getLength() - 1; i >= 0; i--) nl.item(i).getParentNode().removeChild(nl.item(i));
              }
              // AAPT2 shorthand <id name="x"/> -> <item type="id" name="x"/>
              NodeList ids = d.getElementsByTagName("id");
              for (int i = ids.getLength() - 1; i >= 0; i--) {
                Element e = (Element) ids.item(i);
                Element it = d.createElement("item");
                it.setAttribute("type", "id"); it.setAttribute("name", e.getAttribute("name"));
                e.getParentNode().replaceChild(it, e);
              }
              // <dimen>30%</dimen> (AAPT2 fraction-valued dimen) -> <item type="dimen" format="fraction">
              NodeList dims = d.getElementsByTagName("dimen");
              for (int i = dims.getLength() - 1; i >= 0; i--) {
                Element e = (Element) dims.item(i);
                if (!e.getTextContent().trim().endsWith("%")) continue;
                Element it = d.createElement("item");
                it.setAttribute("type", "dimen"); it.setAttribute("format", "fraction"); it.setAttribute("name", e.getAttribute("name"));
                it.setTextContent(e.getTextContent().trim());
                e.getParentNode().replaceChild(it, e);
              }
              // AAPT2 tolerates the same <attr> twice in one declare-styleable; aapt v1 does not
              NodeList ds2 = d.getElementsByTagName("declare-styleable");
              for (int i = 0; i < ds2.getLength(); i++) {
                Set<String> seen = new HashSet<>();
                NodeList kids = ((Element) ds2.item(i)).getElementsByTagName("attr");
                for (int j = kids.getLength() - 1; j >= 0; j--) {
                  Element k = (Element) kids.item(j);
                  if (k.getParentNode() != ds2.item(i)) continue;
                  if (!seen.add(k.getAttribute("name"))) k.getParentNode().removeChild(k);
                  else if (k.getAttribute("name").startsWith("android:")) k.removeAttribute("format"); // no re-definition of framework attrs
                }
              }
              // <item name="android:X"> in styles, <attr name="android:X"/> in declare-styleable
              for (String tag : List.of("item", "attr")) {
                NodeList nl = d.getElementsByTagName(tag);
                for (int i = nl.getLength() - 1; i >= 0; i--) {
                  Element e = (Element) nl.item(i);
                  String nm = e.getAttribute("name");
                  if (!unknownAndroidAttr(nm)) continue;
                  if (tag.equals("attr") && ((Element) e.getParentNode()).getTagName().equals("declare-styleable")) {
                    // keep the R.styleable.<Styleable>_android_X index that library code reads: use a local attr android_X
                    String local = "android_" + nm.substring(8);
                    e.setAttribute("name", local); e.removeAttribute("format");
                    while (e.hasChildNodes()) e.removeChild(e.getFirstChild());
                    renamedAttrs.add(local);
                  } else e.getParentNode().removeChild(e);
                  droppedAttrs++;
                }
              }
            } else {
              NodeList all = d.getElementsByTagName("*");
              for (int i = 0; i < all.getLength(); i++) {
                Element e = (Element) all.item(i);
                NamedNodeMap at = e.getAttributes();
                for (int j = at.getLength() - 1; j >= 0; j--) {
                  Attr x = (Attr) at.item(j);
                  if (ANDROID_NS.equals(x.getNamespaceURI()) && !fwAttrs.contains(x.getLocalName())) {
                    e.removeAttributeNode(x); droppedAttrs++;
                  }
                }
              }
            }
            if (changed) {
              Transformer t = TransformerFactory.newInstance().newTransformer();
              t.transform(new DOMSource(d), new StreamResult(f.toFile()));
            }
          }
        }
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
  }
}
