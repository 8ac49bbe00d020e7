package com.velvetec.precheck.network.client;

import com.velvetec.precheck.util.Utilities;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * The platform's default socket factory, with each socket it makes limited to the TLS protocol
 * that {@link Utilities#getClientSocketTLSProtocol()} picks for the device.
 */
public class DefaultSslSocketFactory extends SSLSocketFactory {

    private final SSLSocketFactory delegate;

    public DefaultSslSocketFactory() {
        this((SSLSocketFactory) SSLSocketFactory.getDefault());
    }

    public DefaultSslSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    private Socket withProtocol(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[] {Utilities.getClientSocketTLSProtocol()});
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return withProtocol(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return withProtocol(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return withProtocol(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return withProtocol(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return withProtocol(delegate.createSocket(address, port, localAddress, localPort));
    }
}
