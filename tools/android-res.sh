#!/usr/bin/env bash
# Prepares Android AARs + resources for a plain-Maven Robolectric build. Called by Maven
# (exec-maven-plugin, phase generate-sources) after dependency:copy-dependencies has put
# every AAR in target/aars/. Steps:
#   1. unzip each AAR into target/aar/<groupId.artifactId>/ and its classes.jar (+libs/*.jar)
#      into target/classes (so they are on the compile and test classpath);
#   2. patch library res/ for aapt1 + API-29 framework-res (see fix_res);
#   3. aapt package: app res + every library res -> target/resources.ap_ + app R.java;
#   4. one small R.java per library package, holding only the symbols of that library's R.txt
#      (values taken from the app R.txt), like AGP does;
#   5. target/test-classes/com/android/tools/test_config.properties for Robolectric.
# Usage: android-res.sh <app.package> [basedir] [maven local repository]
set -euo pipefail
exec </dev/null   # never wait on Maven's stdin
PKG=$1; B=$(cd "${2:-.}" && pwd); T=$B/target
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$B/src/main/AndroidManifest.xml; RES=$B/src/main/res
AAR=$T/aar; GEN=$T/generated-sources/r; AP=$T/resources.ap_

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FW" ]; then
  echo "android-res: installing aapt android-framework-res unzip (apt)" >&2
  export DEBIAN_FRONTEND=noninteractive
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq >/dev/null && $SUDO apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

# dotsindicator's POM imports a BOM that Central does not serve, so Maven cannot list it as a
# dependency: the AAR alone is fetched (its own dependencies are in the pom).
DOTS=$T/aars/com.tbuonomo.dotsindicator.aar; REPO=${3:-$HOME/.m2/repository}
if [ ! -f "$DOTS" ]; then
  (cd "$T" && mvn -q org.apache.maven.plugins:maven-dependency-plugin:2.8:get -Dartifact=com.tbuonomo:dotsindicator:5.1.0:aar -Dtransitive=false -Dmaven.repo.local="$REPO")
  cp "$REPO/com/tbuonomo/dotsindicator/5.1.0/dotsindicator-5.1.0.aar" "$DOTS"
fi

# Up to date? (nothing newer than the resource apk among the inputs, and classes still unpacked)
if [ -f "$AP" ] && [ -f "$T/classes/.aars-unpacked" ] && [ -z "$(find "$RES" "$B/src/main/assets" "$MANIFEST" "$T/aars" "$0" -newer "$AP" -print -quit)" ]; then
  exit 0
fi

rm -rf "$AAR" "$GEN"; mkdir -p "$AAR" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
for f in "$T"/aars/*.aar; do
  d=$AAR/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" 
  done
done
touch "$T/classes/.aars-unpacked"

fix_res() {  # aapt1 (Debian 10.0.0) chokes on things aapt2-era libraries ship
  local r=$1
  # res/*-v30+ : attributes newer than framework-res API 29 (e.g. android:lStar in color-v31)
  find "$r" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])([-].*)?$' -exec rm -rf {} +
  find "$r" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +  # aapt1: no forward @id/ refs
  local vals; vals=$(find "$r" -path '*/values*' -name '*.xml')
  [ -n "$vals" ] || return 0
  perl -0pi -e '
    s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;                     # <id/> shorthand
    s#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="$1"/>#g;      # re-declared android attr
    s#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g; # API 31 attr; keeps R.styleable.X_android_lStar
    s#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="$1" type="dimen">$2</item>#g; # fraction in <dimen>
  ' $vals
  # <macro> (material >= 1.7): inline every @macro/x, drop the definitions
  if grep -qs '<macro ' $vals; then
    RESDIR="$r" perl -e 'my %m; for (@ARGV) { local $/; open F, $_; my $t = <F>; $m{$1} = $2 while $t =~ /<macro name="([^"]+)">(.*?)<\/macro>/gs }
      for my $f (`grep -rl "macro" $ENV{RESDIR}`) { chomp $f; local $/; open F, $f; my $t = <F>; close F; my $o = $t;
        $t =~ s#<macro name="[^"]+">.*?</macro>\s*##gs; 1 while $t =~ s#\@macro/(\w+)#$m{$1} // die "macro $1"#ge;
        if ($t ne $o) { open F, ">", $f; print F $t; close F } }' $vals
  fi
}

S_ARGS=(); LIBS=()
for d in "$AAR"/*/; do
  d=${d%/}
  if [ -d "$d/res" ]; then fix_res "$d/res"; S_ARGS+=(-S "$d/res"); fi
  [ -s "$d/R.txt" ] && LIBS+=("$d")
done

aapt package -f -m --auto-add-overlay --non-constant-id -0 arsc \
  -M "$MANIFEST" -I "$FW" -S "$RES" "${S_ARGS[@]}" -A "$B/src/main/assets" \
  -J "$GEN" --output-text-symbols "$T" -F "$AP.tmp"
mv "$AP.tmp" "$AP"

# Per-library R classes: only the library's own symbols, values from the merged app R.txt.
for d in "${LIBS[@]}"; do
  p=$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$d/AndroidManifest.xml")
  [ -z "$p" ] || [ "$p" = "$PKG" ] && continue
  [ -f "$GEN/${p//.//}/R.java" ] && continue   # two AARs sharing a package: first wins
  mkdir -p "$GEN/${p//.//}"
  perl -e 'my ($app, $lib, $pkg) = @ARGV; my %v;
    open A, $app; while (<A>) { $v{"$2 $3"} = [$1, $4] if /^(int(?:\[\])?) (\w+) (\w+) (.*)$/ } close A;
    my %by; open L, $lib; while (<L>) { next unless /^int(?:\[\])? (\w+) (\w+) /; my $e = $v{"$1 $2"} or next;
      $by{$1}{$2} = "    public static $e->[0] $2 = " . ($e->[0] eq "int" ? $e->[1] : "new int[] $e->[1]") . ";\n" }
    print "package $pkg;\n\npublic final class R {\n  private R() {}\n";
    for my $t (sort keys %by) { print "  public static final class $t {\n    private $t() {}\n", (map { $by{$t}{$_} } sort keys %{$by{$t}}), "  }\n" }
    print "}\n";' "$T/R.txt" "$d/R.txt" "$p" > "$GEN/${p//.//}/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$AP
android_custom_package=$PKG
PROPS
