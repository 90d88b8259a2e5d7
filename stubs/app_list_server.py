#!/usr/bin/env python3
"""Replacement for the app-list server, which cannot be had: a small HTTP server on loopback.

GET /samplestudio_splash/263/2 answers {"data": [...]} from the data file it is given, whose
entries carry app_name, app_link, app_icon, account_link and privacy_policy. Any other GET path
serves the file of that name from the data file's folder (the icons and the privacy page the
entries point at), or 404.

    python3 stubs/app_list_server.py [port] [data file]

The defaults are port 8080 and stubs/app-list/apps.json; the app's setting
AppConfig.appListServer points at http://localhost:8080/.
"""
import http.server
import json
import os
import sys

LIST_PATH = "/samplestudio_splash/263/2"
TYPES = {".png": "image/png", ".html": "text/html; charset=utf-8", ".json": "application/json"}


def make_handler(data_file):
    folder = os.path.dirname(os.path.abspath(data_file))

    class Handler(http.server.BaseHTTPRequestHandler):
        def do_GET(self):
            path = self.path.split("?")[0]
            if path == LIST_PATH:
                with open(data_file, encoding="utf-8") as f:
                    body = json.dumps({"data": json.load(f)["data"]}).encode("utf-8")
                return self.answer(200, "application/json", body)
            name = path.lstrip("/")
            file = os.path.join(folder, name)
            if not os.path.isfile(file):
                return self.answer(404, "text/plain", b"not found")
            with open(file, "rb") as f:
                self.answer(200, TYPES.get(os.path.splitext(name)[1], "application/octet-stream"), f.read())

        def answer(self, code, content_type, body):
            self.send_response(code)
            self.send_header("Content-Type", content_type)
            self.send_header("Content-Length", str(len(body)))
            self.end_headers()
            self.wfile.write(body)

    return Handler


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    data = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(__file__), "app-list", "apps.json")
    http.server.ThreadingHTTPServer(("127.0.0.1", port), make_handler(data)).serve_forever()
