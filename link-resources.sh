#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources) with the build directory as its argument. It unpacks the
# AARs that maven-dependency-plugin copied to <target>/aar, puts their classes in <target>/classes
# where javac and Surefire see them, and links the app's and the libraries' resources with aapt
# into <target>/resources.ap_ (the resource apk that Robolectric loads), writing R for each
# library package into <target>/generated-sources/r.
set -euo pipefail
target=$1
cd "$(dirname "$0")"
res=(-S src/main/res)
packages=()
mkdir -p "$target/classes"
for aar in "$target"/aar/*.aar; do
    dir="$target/aar-unpacked/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for classes in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$classes" ]; then (cd "$target/classes" && jar xf "$classes"); fi
    done
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
# The project's own R classes (src/main/java) keep their fixed values, pinned in res/values/public.xml.
rm "$gen/com/evvitra/TEST_OHRANNIKA/R.java" "$gen/androidx/recyclerview/R.java"
