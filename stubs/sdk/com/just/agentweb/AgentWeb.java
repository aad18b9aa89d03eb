// Stand-in for the web library's page holder. A stand-in, written from the callers: they only pass
// it on as a type.
package com.just.agentweb;

public final class AgentWeb {
}
