package com.talrirel.webkit.definitions.gpmotion;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StartAccelerometerSuccessEventResponse extends
        GeneratedMessageLite<StartAccelerometerSuccessEventResponse, StartAccelerometerSuccessEventResponse.Builder> implements
        StartAccelerometerSuccessEventResponseOrBuilder
{
    public static final int X_FIELD_NUMBER = 1;

    public static final int Y_FIELD_NUMBER = 2;

    public static final int Z_FIELD_NUMBER = 3;

    private static final StartAccelerometerSuccessEventResponse DEFAULT_INSTANCE;

    private static volatile Parser<StartAccelerometerSuccessEventResponse> PARSER;

    static
    {
        DEFAULT_INSTANCE = new StartAccelerometerSuccessEventResponse();
        GeneratedMessageLite.registerDefaultInstance(
                StartAccelerometerSuccessEventResponse.class, DEFAULT_INSTANCE
        );
    }

    private double x_;

    private double y_;

    private double z_;

    private StartAccelerometerSuccessEventResponse()
    {
    }

    public static StartAccelerometerSuccessEventResponse parseFrom(final ByteBuffer data)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StartAccelerometerSuccessEventResponse parseFrom(
            final ByteBuffer data, final ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StartAccelerometerSuccessEventResponse parseFrom(final ByteString data)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StartAccelerometerSuccessEventResponse parseFrom(
            final ByteString data, final ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StartAccelerometerSuccessEventResponse parseFrom(final byte[] data)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StartAccelerometerSuccessEventResponse parseFrom(
            final byte[] data, final ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StartAccelerometerSuccessEventResponse parseFrom(final InputStream input)
            throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StartAccelerometerSuccessEventResponse parseFrom(
            final InputStream input, final ExtensionRegistryLite extensionRegistry
    ) throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StartAccelerometerSuccessEventResponse parseDelimitedFrom(final InputStream input)
            throws IOException
    {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StartAccelerometerSuccessEventResponse parseDelimitedFrom(
            final InputStream input, final ExtensionRegistryLite extensionRegistry
    ) throws IOException
    {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry
        );
    }

    public static StartAccelerometerSuccessEventResponse parseFrom(
            final CodedInputStream input
    ) throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StartAccelerometerSuccessEventResponse parseFrom(
            final CodedInputStream input, final ExtensionRegistryLite extensionRegistry
    ) throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder()
    {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(final StartAccelerometerSuccessEventResponse prototype)
    {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StartAccelerometerSuccessEventResponse getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StartAccelerometerSuccessEventResponse> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public double getX()
    {
        return this.x_;
    }

    private void setX(final double value)
    {
        this.x_ = value;
    }

    private void clearX()
    {
        this.x_ = 0.0D;
    }

    @Override
    public double getY()
    {
        return this.y_;
    }

    private void setY(final double value)
    {
        this.y_ = value;
    }

    private void clearY()
    {
        this.y_ = 0.0D;
    }

    @Override
    public double getZ()
    {
        return this.z_;
    }

    private void setZ(final double value)
    {
        this.z_ = value;
    }

    private void clearZ()
    {
        this.z_ = 0.0D;
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0,
            final Object arg1
    )
    {
        switch (methodToInvoke)
        {
            case NEW_MUTABLE_INSTANCE:
            {
                return new StartAccelerometerSuccessEventResponse();
            }
            case NEW_BUILDER:
            {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO:
            {
                final Object[] objects = new Object[] { "x_", "y_", "z_" };
                final String info = "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\0\u0002\0\u0003\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
            {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:
            {
                Parser<StartAccelerometerSuccessEventResponse> parser = PARSER;
                if (parser == null)
                {
                    synchronized (StartAccelerometerSuccessEventResponse.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
            {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED:
            {
                return null;
            }
            default:
            {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<StartAccelerometerSuccessEventResponse, Builder>
            implements StartAccelerometerSuccessEventResponseOrBuilder
    {
        private Builder()
        {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public double getX()
        {
            return super.instance.getX();
        }

        public Builder setX(final double value)
        {
            this.copyOnWrite();
            ((StartAccelerometerSuccessEventResponse) this.instance).setX(value);
            return this;
        }

        public Builder clearX()
        {
            this.copyOnWrite();
            ((StartAccelerometerSuccessEventResponse) this.instance).clearX();
            return this;
        }

        @Override
        public double getY()
        {
            return super.instance.getY();
        }

        public Builder setY(final double value)
        {
            this.copyOnWrite();
            ((StartAccelerometerSuccessEventResponse) this.instance).setY(value);
            return this;
        }

        public Builder clearY()
        {
            this.copyOnWrite();
            ((StartAccelerometerSuccessEventResponse) this.instance).clearY();
            return this;
        }

        @Override
        public double getZ()
        {
            return super.instance.getZ();
        }

        public Builder setZ(final double value)
        {
            this.copyOnWrite();
            ((StartAccelerometerSuccessEventResponse) this.instance).setZ(value);
            return this;
        }

        public Builder clearZ()
        {
            this.copyOnWrite();
            ((StartAccelerometerSuccessEventResponse) this.instance).clearZ();
            return this;
        }
    }
}
