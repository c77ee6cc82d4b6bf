// Stand-in for the Minecraft 1.8.8 server (NMS): a player's connection. Its channel is a netty EmbeddedChannel whose
// pipeline holds "decoder", which hands the client's packets on, and "packet_handler", where they reach the server.
// Closing it tells the pipeline's handlers at once, as the server's event loop would.
package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.List;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.embedded.EmbeddedChannel;

public class NetworkManager extends SimpleChannelInboundHandler<Packet<?>> {

    public final List<Packet<?>> received = new ArrayList<>();
    public final EmbeddedChannel channel = new EmbeddedChannel(new ChannelInitializer<Channel>() {
        @Override
        protected void initChannel(Channel channel) {
            channel.pipeline().addLast("decoder", new ChannelInboundHandlerAdapter())
                    .addLast("packet_handler", NetworkManager.this);
        }
    }) {
        @Override
        public ChannelFuture close() {
            ChannelFuture future = super.close();
            runPendingTasks();
            return future;
        }
    };

    @Override
    protected void channelRead0(ChannelHandlerContext context, Packet<?> packet) {
        received.add(packet);
    }
}
