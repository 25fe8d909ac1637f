#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources) after maven-dependency-plugin has copied the AARs into
# target/aar. Puts each AAR's classes on the class path (target/classes; androidx.test's,
# which only Robolectric needs, into target/test-classes), packages the libraries' resources with
# the app's into target/excelfileviewer.ap_ for Robolectric, and compiles the R classes that the
# libraries read. The app's own R.java is committed, so aapt writes none for the app's package.
set -euo pipefail
framework=$1
cd target
rm -rf aar-x r && mkdir -p aar-x r classes test-classes
res=()
for aar in $(find aar -name '*.aar' | sort); do
  dir=aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  out=classes
  case $dir in aar-x/monitor-*|aar-x/espresso-*) out=test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
  done
  if [ $out = classes ] && [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
done
packages=androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.coordinatorlayout
packages+=:androidx.databinding.library:androidx.databinding.library.baseAdapters:androidx.recyclerview
packages+=:androidx.transition:androidx.viewpager2:com.google.android.material
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I "$framework" \
  -F excelfileviewer.ap_ -J r -S ../src/main/res "${res[@]}" \
  --custom-package androidx.core --extra-packages $packages
javac -nowarn -d classes $(find r -name '*.java')
