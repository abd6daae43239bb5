#!/usr/bin/env bash
# Links the app's resources with those of its AARs into target/resources.ap_ with Debian's aapt,
# writes the libraries' R classes, puts each AAR's classes on the class path and tells Robolectric
# where the app's resources are. Maven runs it in generate-sources, after unpacking the AARs.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
GEN=$T/generated-sources/r
LIBRES=$T/aar-res
rm -rf "$GEN" "$LIBRES"
mkdir -p "$GEN" "$LIBRES" "$T/classes/com/android/tools"

# public.xml: every resource that res/ defines keeps the id the committed R.java gives it.
perl link-resources-public.pl src/main/java/com/melnelor/roktosetushariatpur/R.java src/main/res \
    > src/main/res/values/public.xml

resdirs=(-S src/main/res)
packages=()
for file in "$T"/aars/*.aar; do
    aar=$T/aars/$(basename "$file" .aar)
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$T/classes"
    [ -d "$aar/res" ] || continue
    pkg=$(perl -ne 'print $1 and exit if /package="([^"]+)"/' "$aar/AndroidManifest.xml")
    out=$LIBRES/$(basename "$aar")
    cp -r "$aar/res" "$out"
    # aapt is older than these AARs: rewrite what it cannot read.
    find "$out" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
        s{<id name="([^"]+)"\s*/>}{<item name="$1" type="id"/>}g;
        s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
        s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
        s{<dimen name="m3_fab_corner_size">30%</dimen>}{<item name="m3_fab_corner_size" type="dimen" format="fraction">30%</item>}g;
    ' {} +
    find "$out" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
    if grep -rqs '<macro ' "$out"; then
        perl -0 -e '
            my %m; my @files = @ARGV;
            for my $f (@files) { local @ARGV = ($f); my $t = <>;
                $m{$1} = $2 while $t =~ m{<macro name="([^"]+)">([^<]*)</macro>}g; }
            for my $f (@files) { local @ARGV = ($f); my $t = <>; my $o = $t;
                $t =~ s{^\s*<macro name="[^"]+">[^<]*</macro>\s*\n}{}mg;
                $t =~ s{\@macro/([A-Za-z0-9_]+)}{$m{$1} // die "macro $1"}ge;
                if ($t ne $o) { open my $h, ">", $f or die; print $h $t; close $h } }
        ' $(grep -rls 'macro' "$out")
    fi
    resdirs+=(-S "$out")
    packages+=("$pkg")
done

aapt package -m -f --auto-add-overlay -M src/main/AndroidManifest.xml "${resdirs[@]}" \
    -I "$T/framework/android-all-14.jar" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$T/resources.ap_" -J "$GEN"
# The committed R.java is the app's R.
rm -f "$GEN/com/melnelor/roktosetushariatpur/R.java"

cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.melnelor.roktosetushariatpur
PROPS
