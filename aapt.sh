# Unpacks the aars that Maven copied to target/aar, packs all resources with aapt
# and compiles the R classes of the aar packages.
set -e
cd target
mkdir -p gen classes test-classes/com/android/tools
res=() pkgs=
for aar in aar/*.aar; do
    dir=${aar%.aar}
    unzip -qo $aar -d $dir
    unzip -qo $dir/classes.jar -d classes
    [ -d $dir/res ] && res+=(-S $dir/res)
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    --extra-packages ${pkgs#:} -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.apk
rm gen/com/example/mybutton/R.java
javac -d classes $(find gen -name R.java)
echo "android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/app.apk" > test-classes/com/android/tools/test_config.properties
