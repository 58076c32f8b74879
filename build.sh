set -e
npm install
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]'
cap=node_modules/@capacitor/android/capacitor/src/main
cd target
pkgs=com.getcapacitor.android
for a in lib/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir ../$cap/res -o cap.zip
aapt2 compile --dir ../src/main/res -o app.zip
aapt2 link -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml \
    -A ../src/main/assets -A ../$cap/assets -o app.apk lib/*.zip cap.zip app.zip \
    --java gen --custom-package com.getcapacitor.android --extra-packages $pkgs
cp=$(find lib -name '*.jar' | tr '\n' :)
javac -d classes -cp $cp $(find ../src/*/java ../$cap/java gen -name '*.java')
t=classes/com/android/tools
mkdir -p $t
echo android_resource_apk=$PWD/app.apk > $t/test_config.properties
java -cp classes:$cp org.junit.runner.JUnitCore com.sydarex.enja.MainActivityTest
