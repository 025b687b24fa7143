#!/bin/sh
# Build step run by Maven in generate-sources: unpacks the AARs that the dependency plugin copied to
# target/aars, puts their classes in target/classes, and links src/main/res with their res through
# Debian's aapt into R (target/generated-sources/r) and target/resources.ap_ for Robolectric.
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/generated-sources/r
RES=""
PACKAGES=""
for aar in $T/aars/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
    if [ -d "$dir/res" ]; then
        # aapt 1 rejects <id name="x"/>.
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        RES="$RES -S $dir/res"
    fi
    PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
    --extra-packages "${PACKAGES#:}" -F $T/resources.ap_
