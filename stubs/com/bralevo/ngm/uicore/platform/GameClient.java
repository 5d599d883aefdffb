// Stand-in for the game server's client: hands out the replies read from JSON files.
package com.bralevo.ngm.uicore.platform;

import com.bralevo.core.messages.api.ResponseMessage;
import com.bralevo.ngm.uicore.project.JMM;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.List;

public class GameClient {
    private final Iterator<String> files;

    public GameClient(String... files) {
        this.files = List.of(files).iterator();
    }

    /**
     * The next reply, or null when there are no more.
     */
    public ResponseMessage next() throws IOException {
        return files.hasNext() ? new ResponseMessage(JMM.parse(Files.readString(Path.of(files.next())))) : null;
    }
}
