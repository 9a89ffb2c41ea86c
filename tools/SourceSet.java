// Build helper run by Maven (exec-maven-plugin) as a JDK single-file program: `java tools/SourceSet.java SRC OUT EXCLUDES`.
// Links every file of SRC into OUT except those matched by a line of EXCLUDES (a path or glob relative to SRC;
// '#' starts a comment). Maven then compiles OUT, so one list decides what stays out of the build.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;

public class SourceSet {
  public static void main(String[] a) throws IOException {
    Path src = Paths.get(a[0]), out = Paths.get(a[1]);
    List<PathMatcher> excludes = new ArrayList<>();
    for (String line : Files.readAllLines(Paths.get(a[2]))) {
      String p = line.replaceFirst("#.*", "").trim();
      if (p.isEmpty()) continue;
      if (p.endsWith("/")) p += "**";
      excludes.add(FileSystems.getDefault().getPathMatcher("glob:" + p));
    }
    if (Files.exists(out)) try (var s = Files.walk(out)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
    int in = 0, left = 0;
    try (var s = Files.walk(src)) {
      for (Path f : (Iterable<Path>) s::iterator) {
        if (Files.isDirectory(f)) continue;
        Path rel = src.relativize(f);
        String r = rel.toString().replace('\\', '/');
        if (excludes.stream().anyMatch(m -> m.matches(Paths.get(r)))) { left++; continue; }
        Path o = out.resolve(rel);
        Files.createDirectories(o.getParent());
        try { Files.createLink(o, f.toAbsolutePath()); } catch (IOException | UnsupportedOperationException e) { Files.copy(f, o); }
        in++;
      }
    }
    System.out.printf("SourceSet: %d files in the build, %d left out by %s%n", in, left, a[2]);
  }
}
