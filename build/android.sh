#!/usr/bin/env bash
# Unpacks the AARs Maven copied (classes onto the class path, res for aapt), then runs Debian's aapt once
# for R of every package and the binary resources Robolectric reads. Called by the pom in generate-sources.
set -euo pipefail
fw="$1"; t="${2:-target}"; pkgs="com.jaldatec.medical:com.dalrania.base"; res=()
for scope in main test; do
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  mkdir -p "$out"
  for aar in $t/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$t/aar/$name
    if [ $scope = test ] && [ -e "$t/aars/main/$name.aar" ]; then continue; fi
    if [ ! -e "$dir/.done" ] || [ ! -e "$out/.aar-$name" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
      done
      [ -d "$dir/res" ] && grep -rl '<id name=' "$dir/res" | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' || true
      touch "$dir/.done" "$out/.aar-$name"
    fi
    if [ $scope = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res+=(-S "$dir/res")
      p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      pkgs="$pkgs:$p"
    elif [ $scope = main ]; then
      p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      case "$p" in butterknife*) pkgs="$pkgs:$p";; esac
    fi
  done
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" -S src/main/res "${res[@]}" \
  "${assets[@]}" -J $t/generated-sources/r --extra-packages "$pkgs" -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
  "$(realpath $t/resources.ap_)" > $t/test-classes/com/android/tools/test_config.properties
# The synthetic-view plugin, renamed back from the shaded compiler's packages.
if [ ! -e $t/tools/android-extensions.jar ] && [ -e $t/tools/android-extensions-shaded.jar ]; then
  echo 'rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1' > $t/tools/rules.txt
  java -cp "$t/tools/*" org.pantsbuild.jarjar.Main process $t/tools/rules.txt \
    $t/tools/android-extensions-shaded.jar $t/tools/android-extensions.jar
fi
