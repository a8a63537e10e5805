set -e
mvn -q test-compile
awk '/class [a-z]+ /{t=$5} /public static int/{printf "com.lorbelix.geography100135:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/lorbelix/geography100135/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
m=~/.m2/repository
aapt2 link -o target/app.ap_ --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar target/res.zip
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
