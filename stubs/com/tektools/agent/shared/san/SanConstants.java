// Stand-in for the agent's shared SanConstants interface (empty here).
package com.tektools.agent.shared.san;

public interface SanConstants {
}
