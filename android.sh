#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs copied to target/aar (app) and target/aar-test
# (tests only), puts their classes on the class path and makes R and resources.ap_ with aapt.
set -e
cd "$(dirname "$0")/target"
res=()
packages=()
for aar in aar/*.aar aar-test/*.aar; do
    name=$(basename "$aar" .aar)
    out=classes
    if [[ $aar == aar-test/* ]]; then
        [ -f "aar/$name.aar" ] && continue
        out=test-classes
    fi
    dir=unpacked/$name
    rm -rf "$dir" && mkdir -p "$dir" "$out"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
    if [ "$out" = classes ]; then
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r -F resources.ap_
