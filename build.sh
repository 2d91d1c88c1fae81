# Links src/main/res at R.java's ids, checks every id names its resource, compiles the code.
set -e
mvn -q dependency:copy -Dartifact=org.robolectric:android-all:14-robolectric-10818077 -Dmdep.stripVersion=true -DoutputDirectory=target
awk '/class [a-z]+ \{/ {t = $5} /int / {n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6); print "com.caltero.app:" t "/" n " = " $6}' src/main/java/com/caltero/app/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/android-all.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
aapt2 dump resources target/app.apk | awk '$1 == "resource" {print "com.caltero.app:" $3 " = " $2}' | diff target/ids -
javac -d target/classes -cp target/android-all.jar src/main/java/com/caltero/app/*.java
