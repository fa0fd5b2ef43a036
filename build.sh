#!/bin/sh -e
mvn -q test-compile
cd target
awk '/class/{t=$(NF-1)}/public static int/{printf "com.renrania.books101054:%s/%s = 0x%x\n",t,$4,$6}' ../src/main/java/com/renrania/books101054/R.java >ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt -o app.ap_ res.zip
unzip -qo ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
unzip -qo classes.jar -d test-classes
cd ..
mvn test
