#!/usr/bin/env bash
# Makes the self-signed TLS key pair for the ASP stand-in server (AspServer) and a trust store
# holding only its certificate. Test material only; not the real servers' certificates.
# Usage: make-tls.sh DIR   -> DIR/stub.p12 (alias stub) and DIR/trust.p12, storepass changeit.
# Does nothing to DIR/stub.p12 if it exists already.
set -euo pipefail
if [ $# -ne 1 ]; then
    echo "usage: $0 DIR" >&2
    exit 2
fi
dir=$1
pass=changeit
mkdir -p "$dir"
if [ ! -e "$dir/stub.p12" ]; then
    rm -f "$dir/trust.p12"
    keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 36500 \
        -dname "CN=api.pos-service.example, O=stand-in" \
        -ext "SAN=dns:api.pos-service.example,dns:api.contents-server.example,dns:localhost,ip:127.0.0.1" \
        -keystore "$dir/stub.p12" -storetype PKCS12 -storepass "$pass" -keypass "$pass"
fi
if [ ! -e "$dir/trust.p12" ]; then
    crt=$(mktemp)
    trap 'rm -f "$crt"' EXIT
    keytool -exportcert -rfc -alias stub -keystore "$dir/stub.p12" -storetype PKCS12 -storepass "$pass" -file "$crt"
    keytool -importcert -noprompt -alias stub -file "$crt" \
        -keystore "$dir/trust.p12" -storetype PKCS12 -storepass "$pass"
fi
