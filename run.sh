#!/bin/bash
# Starts the web app from a clean clone: builds the modules, makes /etc/growiep and the
# reports folder, the MariaDB database and user if missing, starts the SIS stand-in (H2 on port 1521)
# and the SMTP stand-in (port 2525, mail saved in /tmp/growiep-mail) in the background, then the app
# in Jetty: http://localhost:8080/GrowIEP (admin / password).
# Ctrl-C stops them all. Settings (environment): GROWIEP_DB_HOST, GROWIEP_DB_PORT, GROWIEP_DB_NAME,
# GROWIEP_DB_USER, GROWIEP_DB_PASSWORD; MariaDB admin account: MARIADB_ADMIN (no password).
set -e
cd "$(dirname "$0")"

DB_HOST=${GROWIEP_DB_HOST:-127.0.0.1}
DB_PORT=${GROWIEP_DB_PORT:-3306}
DB_NAME=${GROWIEP_DB_NAME:-growiep}
DB_USER=${GROWIEP_DB_USER:-growiep}
DB_PASS=${GROWIEP_DB_PASSWORD:-growiep}
ADMIN=(-h "$DB_HOST" -P "$DB_PORT" -u "${MARIADB_ADMIN:-root}")

# build and install the modules (jetty:run takes the sibling modules from the local repository)
mvn -B -q install -Dmaven.test.skip=true

mkdir -p /etc/growiep /opt/growiep-persist/reports

# MariaDB server, database (latin1: the schema's wide VARCHAR rows exceed the utf8mb4 row size) and user
if ! mysqladmin "${ADMIN[@]}" ping >/dev/null 2>&1; then
    service mariadb start >/dev/null 2>&1 || (mysqld_safe >/dev/null 2>&1 &)
    for i in $(seq 30); do mysqladmin "${ADMIN[@]}" ping >/dev/null 2>&1 && break; sleep 1; done
fi
mysql "${ADMIN[@]}" <<SQL
CREATE DATABASE IF NOT EXISTS \`$DB_NAME\` CHARACTER SET latin1;
CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASS';
CREATE USER IF NOT EXISTS '$DB_USER'@'127.0.0.1' IDENTIFIED BY '$DB_PASS';
GRANT ALL PRIVILEGES ON \`$DB_NAME\`.* TO '$DB_USER'@'localhost', '$DB_USER'@'127.0.0.1';
SQL

# SIS and SMTP stand-ins in the background, stopped with this script
mvn -B -q -pl stubs dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "stubs/target/stubs-1.0-SNAPSHOT.jar:$(cat stubs/target/classpath.txt)" sisstub.SisServer 1521 &
SIS_PID=$!
java -cp "stubs/target/stubs-1.0-SNAPSHOT.jar:$(cat stubs/target/classpath.txt)" smtpstub.SmtpServer 2525 /tmp/growiep-mail &
SMTP_PID=$!
trap 'kill $SIS_PID $SMTP_PID 2>/dev/null' EXIT

# the web app
cd 005_growiep
# IPv4 only: a client's address must fit failedlogin.ipaddress (16 characters), "[0:0:0:0:0:0:0:1]" doesn't
export MAVEN_OPTS="$MAVEN_OPTS --add-opens java.base/java.lang=ALL-UNNAMED -Djava.net.preferIPv4Stack=true"
mvn -B jetty:run -Dmaven.test.skip=true -Djetty.http.port=8080 \
    -Dgrowiep.db.url="jdbc:mariadb://$DB_HOST:$DB_PORT/$DB_NAME?sessionVariables=innodb_strict_mode=0" \
    -Dgrowiep.db.user="$DB_USER" -Dgrowiep.db.password="$DB_PASS"
