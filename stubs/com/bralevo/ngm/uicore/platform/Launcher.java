// Stand-in for the host program: starts the game and plays each reply file on the game clock.
package com.bralevo.ngm.uicore.platform;

import com.bralevo.core.messages.api.ResponseMessage;
import com.bralevo.ngm.games.common4.sparta.SpartaGame;
import com.bralevo.ngm.uicore.animation.Animator;
import com.bralevo.ngm.uicore.project.Project;

public class Launcher {

    public static void main(String[] args) throws Exception {
        GameClient client = new GameClient(args);
        SpartaGame game = new SpartaGame(client);
        game.start();
        for (ResponseMessage reply = client.next(); reply != null; reply = client.next()) {
            game.spin(reply);
            Animator clock = Project.animator();
            float end = clock.time() + 10000;
            do {
                clock.update(20);
            } while (clock.isBusy() && clock.time() < end);
        }
    }
}
